/*
 * Wraps a StreamModel for Android parcels, which is how RadioService receives the stream in its
 * START intent and unwraps it with Parcels.unwrap. write emits an identity key and then, for a new
 * object, six strings. read rebuilds the object from the same sequence or returns the instance
 * already made for a repeated key. Each top-level write or read uses its own IdentityCollection.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StreamModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.StreamModel>
{

    /**
     * The wrapped stream, returned by getParcel when Parcels.unwrap is called.
     */
    private com.zallatia.model.StreamModel streamModel$$0;
    /**
     * Android rebuilds the wrapper through this exact field name.
     */
    public final static Parcelable.Creator<StreamModel$$Parcelable> CREATOR = new Creator<StreamModel$$Parcelable>() {


        @Override
        public StreamModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            // Builds the model first, then wraps it, so the wrapper is never left without its
            // model.
            return new StreamModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public StreamModel$$Parcelable[] newArray(int length) {
            return new StreamModel$$Parcelable[length] ;
        }

    }
    ;

    public StreamModel$$Parcelable(com.zallatia.model.StreamModel streamModel$$2) {
        streamModel$$0 = streamModel$$2;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(streamModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.zallatia.model.StreamModel streamModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$2 = identityMap$$1 .getKey(streamModel);
        // A stream seen before in this write is sent as its key only.
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            // Order: title, subtitle, contentType, source, entryId, image. read must take them in
            // the same order, or the values land in the wrong fields; source is the URL
            // RadioService plays.
            parcel$$1 .writeInt(identityMap$$1 .put(streamModel));
            parcel$$1 .writeString(streamModel.title);
            parcel$$1 .writeString(streamModel.subtitle);
            parcel$$1 .writeString(streamModel.contentType);
            parcel$$1 .writeString(streamModel.source);
            parcel$$1 .writeString(streamModel.entryId);
            parcel$$1 .writeString(streamModel.image);
        }
    }

    @Override
    public com.zallatia.model.StreamModel getParcel() {
        return streamModel$$0;
    }

    public static com.zallatia.model.StreamModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // The key is reserved but its object is not finished, so reading cannot continue.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zallatia.model.StreamModel) identityMap$$2 .get(identity$$3));
        } else {
            // The instance is registered before its fields are filled and stored under the parcel
            // key once complete.
            int reservation$$2 = identityMap$$2 .reserve();
            com.zallatia.model.StreamModel streamModel = new com.zallatia.model.StreamModel();
            identityMap$$2 .put(reservation$$2, streamModel);
            streamModel.title = parcel$$2 .readString();
            streamModel.subtitle = parcel$$2 .readString();
            streamModel.contentType = parcel$$2 .readString();
            streamModel.source = parcel$$2 .readString();
            streamModel.entryId = parcel$$2 .readString();
            streamModel.image = parcel$$2 .readString();
            identityMap$$2 .put(identity$$3, streamModel);
            return streamModel;
        }
    }

}
