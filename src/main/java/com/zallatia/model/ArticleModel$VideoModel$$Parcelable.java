/*
 * Writes and reads ArticleModel.VideoModel through a Parcel. The wrapper's writeToParcel and
 * CREATOR start a fresh IdentityCollection. ArticleModel$$Parcelable calls the static write and
 * read directly with its own table, so a video shared by several articles in one parcel comes back
 * as one object. The four strings travel as a key followed by id, name, source and contentType.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleModel$VideoModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.ArticleModel.VideoModel>
{

    private com.zallatia.model.ArticleModel.VideoModel videoModel$$0;
    /**
     * CREATOR rebuilds a wrapper by reading one VideoModel with a new identity table.
     */
    public final static Parcelable.Creator<ArticleModel$VideoModel$$Parcelable> CREATOR = new Creator<ArticleModel$VideoModel$$Parcelable>() {


        @Override
        public ArticleModel$VideoModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new ArticleModel$VideoModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ArticleModel$VideoModel$$Parcelable[] newArray(int length) {
            return new ArticleModel$VideoModel$$Parcelable[length] ;
        }

    }
    ;

    public ArticleModel$VideoModel$$Parcelable(com.zallatia.model.ArticleModel.VideoModel videoModel$$2) {
        videoModel$$0 = videoModel$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(videoModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.zallatia.model.ArticleModel.VideoModel videoModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A key other than -1 means this video was already written in the current pass, so only
        // that key is emitted.
        int identity$$2 = identityMap$$1 .getKey(videoModel);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(videoModel));
            // This order is the contract with read below. Reordering or adding a field means
            // changing both.
            parcel$$1 .writeString(videoModel.id);
            parcel$$1 .writeString(videoModel.name);
            parcel$$1 .writeString(videoModel.source);
            parcel$$1 .writeString(videoModel.contentType);
        }
    }

    @Override
    public com.zallatia.model.ArticleModel.VideoModel getParcel() {
        return videoModel$$0;
    }

    public static com.zallatia.model.ArticleModel.VideoModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // The read throws ParcelerRuntimeException when a present key is still only reserved.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key seen before returns the VideoModel already built for it.
            return ((com.zallatia.model.ArticleModel.VideoModel) identityMap$$2 .get(identity$$3));
        } else {
            // The reservation registers the new object before its strings are read.
            int reservation$$2 = identityMap$$2 .reserve();
            com.zallatia.model.ArticleModel.VideoModel videoModel = new com.zallatia.model.ArticleModel.VideoModel();
            identityMap$$2 .put(reservation$$2, videoModel);
            videoModel.id = parcel$$2 .readString();
            videoModel.name = parcel$$2 .readString();
            videoModel.source = parcel$$2 .readString();
            videoModel.contentType = parcel$$2 .readString();
            // The final put binds the object to the key from the parcel for later lookups.
            identityMap$$2 .put(identity$$3, videoModel);
            return videoModel;
        }
    }

}
