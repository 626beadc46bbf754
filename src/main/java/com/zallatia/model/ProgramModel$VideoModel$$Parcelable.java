/*
 * Wraps a ProgramModel.VideoModel so it can pass through an Android Parcel, either by itself or
 * nested inside ProgramModel's record. write emits an identity key and then, for an object not yet
 * seen, six strings. read takes the key and either returns the instance already rebuilt for it or
 * builds a new one from the same six strings. Both sides share one IdentityCollection per
 * top-level call, which is how repeated references come back as a single object.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProgramModel$VideoModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.ProgramModel.VideoModel>
{

    /**
     * The wrapped video model, returned unchanged by getParcel.
     */
    private com.zallatia.model.ProgramModel.VideoModel videoModel$$0;
    /**
     * Required by Android under this exact name to recreate the wrapper from a parcel.
     */
    public final static Parcelable.Creator<ProgramModel$VideoModel$$Parcelable> CREATOR = new Creator<ProgramModel$VideoModel$$Parcelable>() {


        @Override
        public ProgramModel$VideoModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            // A fresh collection here means keys from an earlier or outer parcel are never reused.
            return new ProgramModel$VideoModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ProgramModel$VideoModel$$Parcelable[] newArray(int length) {
            return new ProgramModel$VideoModel$$Parcelable[length] ;
        }

    }
    ;

    public ProgramModel$VideoModel$$Parcelable(com.zallatia.model.ProgramModel.VideoModel videoModel$$2) {
        videoModel$$0 = videoModel$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(videoModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Also called from ProgramModel's wrapper with its collection, so keys stay unique across the
     * program and its video.
     */
    public static void write(com.zallatia.model.ProgramModel.VideoModel videoModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$2 = identityMap$$1 .getKey(videoModel);
        // Repeat reference: just the key, which read resolves to the earlier instance.
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(videoModel));
            // Order is id, title, date, image, source, contentType; read takes them in the same
            // order, and any change must be made on both sides.
            parcel$$1 .writeString(videoModel.id);
            parcel$$1 .writeString(videoModel.title);
            parcel$$1 .writeString(videoModel.date);
            parcel$$1 .writeString(videoModel.image);
            parcel$$1 .writeString(videoModel.source);
            parcel$$1 .writeString(videoModel.contentType);
        }
    }

    @Override
    public com.zallatia.model.ProgramModel.VideoModel getParcel() {
        return videoModel$$0;
    }

    public static com.zallatia.model.ProgramModel.VideoModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // The object for this key is still being built, so the reference cannot be resolved.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zallatia.model.ProgramModel.VideoModel) identityMap$$2 .get(identity$$3));
        } else {
            // Registers the empty instance before the strings are read, then re-registers it under
            // the parcel key at the end.
            int reservation$$2 = identityMap$$2 .reserve();
            // Works only because VideoModel is a static nested class with a no-argument
            // constructor.
            com.zallatia.model.ProgramModel.VideoModel videoModel = new com.zallatia.model.ProgramModel.VideoModel();
            identityMap$$2 .put(reservation$$2, videoModel);
            videoModel.id = parcel$$2 .readString();
            videoModel.title = parcel$$2 .readString();
            videoModel.date = parcel$$2 .readString();
            videoModel.image = parcel$$2 .readString();
            videoModel.source = parcel$$2 .readString();
            videoModel.contentType = parcel$$2 .readString();
            identityMap$$2 .put(identity$$3, videoModel);
            return videoModel;
        }
    }

}
