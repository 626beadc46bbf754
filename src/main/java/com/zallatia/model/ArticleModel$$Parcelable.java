/*
 * Moves an ArticleModel into and out of an Android Parcel. An instance wraps one model.
 * writeToParcel and CREATOR each start a new IdentityCollection and pass it to the static write
 * and read. Those methods hand the same table on to the VideoModel and TagModel writers and
 * readers, so an object referenced twice is written in full once and rebuilt as a single instance.
 * read must consume values in exactly the order write emits them, or every later field is misread.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.ArticleModel>
{

    private com.zallatia.model.ArticleModel articleModel$$0;
    /**
     * Android finds this static field by name to rebuild the wrapper. createFromParcel rebuilds
     * the model through read with a new identity table.
     */
    public final static Parcelable.Creator<ArticleModel$$Parcelable> CREATOR = new Creator<ArticleModel$$Parcelable>() {


        @Override
        public ArticleModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new ArticleModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ArticleModel$$Parcelable[] newArray(int length) {
            return new ArticleModel$$Parcelable[length] ;
        }

    }
    ;

    public ArticleModel$$Parcelable(com.zallatia.model.ArticleModel articleModel$$2) {
        articleModel$$0 = articleModel$$2;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(articleModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.zallatia.model.ArticleModel articleModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an object not yet written in this pass. Otherwise only its key is
        // written. For example, a TagModel listed twice costs one full record and then a single
        // int.
        int identity$$2 = identityMap$$1 .getKey(articleModel);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            // put registers the model and returns its new key. The key goes out ahead of the
            // fields so read can register the rebuilt object under it.
            parcel$$1 .writeInt(identityMap$$1 .put(articleModel));
            parcel$$1 .writeLong(articleModel.id);
            parcel$$1 .writeString(articleModel.title);
            parcel$$1 .writeString(articleModel.subtitle);
            parcel$$1 .writeString(articleModel.descripcion);
            parcel$$1 .writeString(articleModel.section);
            parcel$$1 .writeString(articleModel.lastUpdated);
            parcel$$1 .writeString(articleModel.friendlyDate);
            parcel$$1 .writeString(articleModel.link);
            parcel$$1 .writeString(articleModel.image);
            parcel$$1 .writeString(articleModel.thumbnail);
            parcel$$1 .writeString(articleModel.referer);
            // The boolean is written as 1 or 0, and read turns only 1 back into true.
            parcel$$1 .writeInt((articleModel.hasMinute? 1 : 0));
            ArticleModel$VideoModel$$Parcelable.write(articleModel.video, parcel$$1, flags, identityMap$$1);
            // A null list is written as -1 in place of a size, so null and empty stay distinct.
            // Null gives -1, an empty list gives 0, and ["a","b"] gives 2,"a","b".
            if (articleModel.gallery == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(articleModel.gallery.size());
                for (String item$$0 : articleModel.gallery) {
                    parcel$$1 .writeString(item$$0);
                }
            }
            if (articleModel.tags == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(articleModel.tags.size());
                for (TagModel item$$1 : articleModel.tags) {
                    TagModel$$Parcelable.write(item$$1, parcel$$1, flags, identityMap$$1);
                }
            }
        }
    }

    @Override
    public com.zallatia.model.ArticleModel getParcel() {
        return articleModel$$0;
    }

    public static com.zallatia.model.ArticleModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // If a key is present but only reserved, the read aborts with ParcelerRuntimeException
            // instead of handing back that entry.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // For a known key, the instance already rebuilt in this pass is returned, so shared
            // references stay shared.
            return ((com.zallatia.model.ArticleModel) identityMap$$2 .get(identity$$3));
        } else {
            // The model is created and placed in the table under a reservation before any field is
            // read, so nested readers that meet its key can find it.
            int reservation$$2 = identityMap$$2 .reserve();
            com.zallatia.model.ArticleModel articleModel = new com.zallatia.model.ArticleModel();
            identityMap$$2 .put(reservation$$2, articleModel);
            // Fields come back in write's order. A new field must be added to both methods at the
            // same position.
            articleModel.id = parcel$$2 .readLong();
            articleModel.title = parcel$$2 .readString();
            articleModel.subtitle = parcel$$2 .readString();
            articleModel.descripcion = parcel$$2 .readString();
            articleModel.section = parcel$$2 .readString();
            articleModel.lastUpdated = parcel$$2 .readString();
            articleModel.friendlyDate = parcel$$2 .readString();
            articleModel.link = parcel$$2 .readString();
            articleModel.image = parcel$$2 .readString();
            articleModel.thumbnail = parcel$$2 .readString();
            articleModel.referer = parcel$$2 .readString();
            articleModel.hasMinute = (parcel$$2 .readInt() == 1);
            articleModel.video = ArticleModel$VideoModel$$Parcelable.read(parcel$$2, identityMap$$2);
            int size$$0 = parcel$$2 .readInt();
            java.util.ArrayList<String> list$$0 = null;
            // A size of -1 leaves the list null; 0 yields an empty list.
            if (size$$0 >= 0) {
                list$$0 = new java.util.ArrayList<>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    list$$0.add(parcel$$2 .readString());
                }
            }
            articleModel.gallery = list$$0;
            int size$$1 = parcel$$2 .readInt();
            java.util.ArrayList<TagModel> list$$1 = null;
            if (size$$1 >= 0) {
                list$$1 = new java.util.ArrayList<>(size$$1);
                for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                    list$$1.add(TagModel$$Parcelable.read(parcel$$2, identityMap$$2));
                }
            }
            articleModel.tags = list$$1;
            // The model is registered under the key taken from the parcel, so later references
            // carrying that key return this instance.
            identityMap$$2 .put(identity$$3, articleModel);
            return articleModel;
        }
    }

}
