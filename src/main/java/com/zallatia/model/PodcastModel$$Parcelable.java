/*
 * Moves a PodcastModel into and out of an Android Parcel. The wrapper holds one model.
 * writeToParcel and CREATOR give the static write and read a new IdentityCollection, which maps
 * each object seen in the pass to an int key. A podcast is written as its key followed by title,
 * description, date, source and thumbnail, and read takes them back in that order.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PodcastModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.PodcastModel>
{

    private com.zallatia.model.PodcastModel podcastModel$$0;
    /**
     * CREATOR rebuilds a wrapper from a parcel by reading one PodcastModel with a fresh identity
     * table.
     */
    public final static Parcelable.Creator<PodcastModel$$Parcelable> CREATOR = new Creator<PodcastModel$$Parcelable>() {


        @Override
        public PodcastModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new PodcastModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public PodcastModel$$Parcelable[] newArray(int length) {
            return new PodcastModel$$Parcelable[length] ;
        }

    }
    ;

    public PodcastModel$$Parcelable(com.zallatia.model.PodcastModel podcastModel$$2) {
        podcastModel$$0 = podcastModel$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(podcastModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.zallatia.model.PodcastModel podcastModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for a podcast not yet written in this pass. Any other value means only
        // the key is needed.
        int identity$$2 = identityMap$$1 .getKey(podcastModel);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(podcastModel));
            // These five strings must stay in the same order as the assignments in read.
            parcel$$1 .writeString(podcastModel.title);
            parcel$$1 .writeString(podcastModel.description);
            parcel$$1 .writeString(podcastModel.date);
            parcel$$1 .writeString(podcastModel.source);
            parcel$$1 .writeString(podcastModel.thumbnail);
        }
    }

    @Override
    public com.zallatia.model.PodcastModel getParcel() {
        return podcastModel$$0;
    }

    public static com.zallatia.model.PodcastModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A read throws ParcelerRuntimeException when its key is present but still only
            // reserved.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zallatia.model.PodcastModel) identityMap$$2 .get(identity$$3));
        } else {
            // The reservation places the new podcast in the table before any of its strings are
            // consumed.
            int reservation$$2 = identityMap$$2 .reserve();
            com.zallatia.model.PodcastModel podcastModel = new com.zallatia.model.PodcastModel();
            identityMap$$2 .put(reservation$$2, podcastModel);
            podcastModel.title = parcel$$2 .readString();
            podcastModel.description = parcel$$2 .readString();
            podcastModel.date = parcel$$2 .readString();
            podcastModel.source = parcel$$2 .readString();
            podcastModel.thumbnail = parcel$$2 .readString();
            // The podcast is stored under the parcel's key so repeated references return this one
            // instance.
            identityMap$$2 .put(identity$$3, podcastModel);
            return podcastModel;
        }
    }

}
