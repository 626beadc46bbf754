/*
 * Carries a LiveVideoModel through an Android Parcel. writeToParcel and CREATOR each use a fresh
 * IdentityCollection with the static write and read. The table records every object written or
 * rebuilt in the pass, so a repeat reference costs only its int key. Records are a key followed by
 * content, contentType, source and image.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveVideoModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.LiveVideoModel>
{

    private com.zallatia.model.LiveVideoModel liveVideoModel$$0;
    /**
     * Android reads this field by name; createFromParcel rebuilds the model with a new identity
     * table.
     */
    public final static Parcelable.Creator<LiveVideoModel$$Parcelable> CREATOR = new Creator<LiveVideoModel$$Parcelable>() {


        @Override
        public LiveVideoModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new LiveVideoModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public LiveVideoModel$$Parcelable[] newArray(int length) {
            return new LiveVideoModel$$Parcelable[length] ;
        }

    }
    ;

    public LiveVideoModel$$Parcelable(com.zallatia.model.LiveVideoModel liveVideoModel$$2) {
        liveVideoModel$$0 = liveVideoModel$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(liveVideoModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.zallatia.model.LiveVideoModel liveVideoModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 means the model is new to this pass. Any other value is written alone in place of the
        // fields.
        int identity$$2 = identityMap$$1 .getKey(liveVideoModel);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(liveVideoModel));
            // The string order here must match read exactly. A mismatch shifts every later value
            // into the wrong field.
            parcel$$1 .writeString(liveVideoModel.content);
            parcel$$1 .writeString(liveVideoModel.contentType);
            parcel$$1 .writeString(liveVideoModel.source);
            parcel$$1 .writeString(liveVideoModel.image);
        }
    }

    @Override
    public com.zallatia.model.LiveVideoModel getParcel() {
        return liveVideoModel$$0;
    }

    public static com.zallatia.model.LiveVideoModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                // If the key is present but still reserved, the read stops with
                // ParcelerRuntimeException.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zallatia.model.LiveVideoModel) identityMap$$2 .get(identity$$3));
        } else {
            // The model is registered under a reservation before its fields are read.
            int reservation$$2 = identityMap$$2 .reserve();
            com.zallatia.model.LiveVideoModel liveVideoModel = new com.zallatia.model.LiveVideoModel();
            identityMap$$2 .put(reservation$$2, liveVideoModel);
            liveVideoModel.content = parcel$$2 .readString();
            liveVideoModel.contentType = parcel$$2 .readString();
            liveVideoModel.source = parcel$$2 .readString();
            liveVideoModel.image = parcel$$2 .readString();
            // Binding the key read from the parcel lets later references to it return this same
            // instance.
            identityMap$$2 .put(identity$$3, liveVideoModel);
            return liveVideoModel;
        }
    }

}
