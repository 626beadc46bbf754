/*
 * Moves a TagModel, with its name and slug, through an Android Parcel. write sends an identity key
 * and, for a tag not yet seen, both strings. read returns the earlier instance for a repeated key
 * or builds a new tag from the two strings. Each top-level call gets its own IdentityCollection,
 * so keys never carry over between parcels.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TagModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.TagModel>
{

    /**
     * The wrapped tag, returned unchanged by getParcel.
     */
    private com.zallatia.model.TagModel tagModel$$0;
    /**
     * Must keep this name for Android to rebuild the wrapper.
     */
    public final static Parcelable.Creator<TagModel$$Parcelable> CREATOR = new Creator<TagModel$$Parcelable>() {


        @Override
        public TagModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new TagModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public TagModel$$Parcelable[] newArray(int length) {
            return new TagModel$$Parcelable[length] ;
        }

    }
    ;

    public TagModel$$Parcelable(com.zallatia.model.TagModel tagModel$$2) {
        tagModel$$0 = tagModel$$2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are involved.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(tagModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.zallatia.model.TagModel tagModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$2 = identityMap$$1 .getKey(tagModel);
        // A repeated tag costs only its key in the parcel.
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(tagModel));
            // name then slug; read takes them in the same order, so swapping one side swaps the
            // values.
            parcel$$1 .writeString(tagModel.name);
            parcel$$1 .writeString(tagModel.slug);
        }
    }

    @Override
    public com.zallatia.model.TagModel getParcel() {
        return tagModel$$0;
    }

    public static com.zallatia.model.TagModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A reserved key whose tag is still being built cannot be returned.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zallatia.model.TagModel) identityMap$$2 .get(identity$$3));
        } else {
            // The tag is registered before and again after its two strings are read.
            int reservation$$2 = identityMap$$2 .reserve();
            com.zallatia.model.TagModel tagModel = new com.zallatia.model.TagModel();
            identityMap$$2 .put(reservation$$2, tagModel);
            tagModel.name = parcel$$2 .readString();
            tagModel.slug = parcel$$2 .readString();
            identityMap$$2 .put(identity$$3, tagModel);
            return tagModel;
        }
    }

}
