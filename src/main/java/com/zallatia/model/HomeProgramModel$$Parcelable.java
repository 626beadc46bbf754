/*
 * Lets a HomeProgramModel travel through an Android Parcel by wrapping it and flattening its three
 * ProgramModel references into the parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write or read. Those delegate each child to
 * ProgramModel$$Parcelable with the same collection, so an object met twice is written once and
 * afterwards stands as its integer key.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeProgramModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.HomeProgramModel>
{

    private com.zallatia.model.HomeProgramModel homeProgramModel$$0;
    /**
     * Android looks up this static field to rebuild the wrapper; each rebuild starts a new
     * IdentityCollection, so keys never carry over between parcels.
     */
    public final static Parcelable.Creator<HomeProgramModel$$Parcelable> CREATOR = new Creator<HomeProgramModel$$Parcelable>() {


        @Override
        public HomeProgramModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new HomeProgramModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public HomeProgramModel$$Parcelable[] newArray(int length) {
            return new HomeProgramModel$$Parcelable[length] ;
        }

    }
    ;

    public HomeProgramModel$$Parcelable(com.zallatia.model.HomeProgramModel homeProgramModel$$2) {
        homeProgramModel$$0 = homeProgramModel$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(homeProgramModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(HomeProgramModel homeProgramModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet written in this parcel; otherwise only its
        // existing key goes out, so shared references stay shared after reading.
        int identity$$2 = identityMap$$1 .getKey(homeProgramModel);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            // put assigns the next key and records the object before its children are written, so
            // a child pointing back to it is written as just that key.
            parcel$$1 .writeInt(identityMap$$1 .put(homeProgramModel));
            // The children go out in the order first, third, second; read consumes them in exactly
            // this order, so both sides must change together.
            ProgramModel$$Parcelable.write(homeProgramModel.firstProgramModel, parcel$$1, flags, identityMap$$1);
            ProgramModel$$Parcelable.write(homeProgramModel.thirdProgramModel, parcel$$1, flags, identityMap$$1);
            ProgramModel$$Parcelable.write(homeProgramModel.secondProgramModel, parcel$$1, flags, identityMap$$1);
        }
    }

    @Override
    public com.zallatia.model.HomeProgramModel getParcel() {
        return homeProgramModel$$0;
    }

    public static com.zallatia.model.HomeProgramModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zallatia.model.HomeProgramModel) identityMap$$2 .get(identity$$3));
        } else {
            // The slot is reserved and at once filled with the empty instance before its children
            // are read, so a nested reference back to it resolves instead of hitting the reserved
            // check.
            int reservation$$2 = identityMap$$2 .reserve();
            HomeProgramModel homeProgramModel = new HomeProgramModel();
            identityMap$$2 .put(reservation$$2, homeProgramModel);
            homeProgramModel.firstProgramModel = (ProgramModel$$Parcelable.read(parcel$$2, identityMap$$2));
            homeProgramModel.thirdProgramModel = (ProgramModel$$Parcelable.read(parcel$$2, identityMap$$2));
            homeProgramModel.secondProgramModel = (ProgramModel$$Parcelable.read(parcel$$2, identityMap$$2));
            // Records the instance under the key read from the parcel, so later occurrences of
            // that key return it.
            identityMap$$2 .put(identity$$3, homeProgramModel);
            return homeProgramModel;
        }
    }

}
