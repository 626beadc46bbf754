/*
 * Moves a VideoProgramModel through an Android Parcel. Its eight fields are all strings, video
 * included, so unlike ProgramModel's wrapper nothing is handed to a nested wrapper. write sends a
 * key and, for a new object, the eight strings. read returns the earlier instance for a repeated
 * key or rebuilds one from the strings in the same order. Each top-level call uses its own
 * IdentityCollection.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoProgramModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.VideoProgramModel>
{

    /**
     * The wrapped model, returned by getParcel.
     */
    private com.zallatia.model.VideoProgramModel videoProgramModel$$0;
    /**
     * Android looks up this exact field name to recreate the wrapper.
     */
    public final static Parcelable.Creator<VideoProgramModel$$Parcelable> CREATOR = new Creator<VideoProgramModel$$Parcelable>() {


        @Override
        public VideoProgramModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            // A new collection per read keeps keys local to this parcel.
            return new VideoProgramModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public VideoProgramModel$$Parcelable[] newArray(int length) {
            return new VideoProgramModel$$Parcelable[length] ;
        }

    }
    ;

    public VideoProgramModel$$Parcelable(com.zallatia.model.VideoProgramModel videoProgramModel$$2) {
        videoProgramModel$$0 = videoProgramModel$$2;
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(videoProgramModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.zallatia.model.VideoProgramModel videoProgramModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$2 = identityMap$$1 .getKey(videoProgramModel);
        // Repeat reference: only the key, which read maps back to the same instance.
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            // A new object gets a fresh key, written before its fields so read can register the
            // instance under it.
            parcel$$1 .writeInt(identityMap$$1 .put(videoProgramModel));
            // Order: title, description, date, image, thumbnail, source, contentType, video. read
            // must follow it exactly; for example, dropping thumbnail here alone would shift
            // source into thumbnail on read.
            parcel$$1 .writeString(videoProgramModel.title);
            parcel$$1 .writeString(videoProgramModel.description);
            parcel$$1 .writeString(videoProgramModel.date);
            parcel$$1 .writeString(videoProgramModel.image);
            parcel$$1 .writeString(videoProgramModel.thumbnail);
            parcel$$1 .writeString(videoProgramModel.source);
            parcel$$1 .writeString(videoProgramModel.contentType);
            parcel$$1 .writeString(videoProgramModel.video);
        }
    }

    @Override
    public com.zallatia.model.VideoProgramModel getParcel() {
        return videoProgramModel$$0;
    }

    public static com.zallatia.model.VideoProgramModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // The object for this key is reserved but unfinished, so reading throws.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zallatia.model.VideoProgramModel) identityMap$$2 .get(identity$$3));
        } else {
            // Registers the empty instance first and stores it under the parcel key after all
            // eight strings are read.
            int reservation$$2 = identityMap$$2 .reserve();
            // Relies on the class's implicit no-argument constructor.
            com.zallatia.model.VideoProgramModel videoProgramModel = new com.zallatia.model.VideoProgramModel();
            identityMap$$2 .put(reservation$$2, videoProgramModel);
            videoProgramModel.title = parcel$$2 .readString();
            videoProgramModel.description = parcel$$2 .readString();
            videoProgramModel.date = parcel$$2 .readString();
            videoProgramModel.image = parcel$$2 .readString();
            videoProgramModel.thumbnail = parcel$$2 .readString();
            videoProgramModel.source = parcel$$2 .readString();
            videoProgramModel.contentType = parcel$$2 .readString();
            videoProgramModel.video = parcel$$2 .readString();
            identityMap$$2 .put(identity$$3, videoProgramModel);
            return videoProgramModel;
        }
    }

}
