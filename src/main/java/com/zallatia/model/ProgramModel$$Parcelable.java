/*
 * Carries a ProgramModel through an Android Parcel by wrapping it: writeToParcel and CREATOR both
 * delegate to the static write and read, each with a fresh IdentityCollection. write gives each
 * object a key; an object already in the collection goes out as its key alone, a new one as its
 * key followed by all its fields, with the nested VideoModel handed to its own wrapper under the
 * same collection. read mirrors this and must consume fields in exactly the order write produced
 * them.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProgramModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.ProgramModel>
{

    /**
     * The wrapped model, given at construction and returned unchanged by getParcel.
     */
    private com.zallatia.model.ProgramModel programModel$$0;
    /**
     * Android finds this field by its exact name when it rebuilds the wrapper from a parcel, so it
     * must stay public, static and named CREATOR.
     */
    public final static Parcelable.Creator<ProgramModel$$Parcelable> CREATOR = new Creator<ProgramModel$$Parcelable>() {


        @Override
        public ProgramModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            // Each top-level read starts a new identity collection, so shared references are
            // resolved only within this one parcel.
            return new ProgramModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public ProgramModel$$Parcelable[] newArray(int length) {
            return new ProgramModel$$Parcelable[length] ;
        }

    }
    ;

    public ProgramModel$$Parcelable(com.zallatia.model.ProgramModel programModel$$2) {
        programModel$$0 = programModel$$2;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(programModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * Layout for a new object: key int, id as long, type as int, seven strings (title,
     * description, body, genre, thumbnail, emission, referer), then the video record. A field
     * added here must be read at the same position in read.
     */
    public static void write(com.zallatia.model.ProgramModel programModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$2 = identityMap$$1 .getKey(programModel);
        // Already written in this pass: only the key goes out, and read returns the instance it
        // rebuilt earlier for that key.
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(programModel));
            parcel$$1 .writeLong(programModel.id);
            parcel$$1 .writeInt(programModel.type);
            parcel$$1 .writeString(programModel.title);
            parcel$$1 .writeString(programModel.description);
            parcel$$1 .writeString(programModel.body);
            parcel$$1 .writeString(programModel.genre);
            parcel$$1 .writeString(programModel.thumbnail);
            parcel$$1 .writeString(programModel.emission);
            parcel$$1 .writeString(programModel.referer);
            // Passes identityMap$$1 along, so a VideoModel reached twice within one write is
            // written in full only once.
            ProgramModel$VideoModel$$Parcelable.write(programModel.video, parcel$$1, flags, identityMap$$1);
        }
    }

    @Override
    public com.zallatia.model.ProgramModel getParcel() {
        return programModel$$0;
    }

    public static com.zallatia.model.ProgramModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        // A known key means the object was rebuilt earlier in this parcel and is returned as it
        // is.
        if (identityMap$$2 .containsKey(identity$$3)) {
            // A key that is only reserved belongs to an object whose read has not finished, which
            // cannot be handed out, so reading stops with an exception.
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zallatia.model.ProgramModel) identityMap$$2 .get(identity$$3));
        } else {
            // The new instance enters the collection before its fields are read, then is stored
            // again under the key read from the parcel once complete.
            int reservation$$2 = identityMap$$2 .reserve();
            // Needs ProgramModel's no-argument constructor and its non-private fields.
            com.zallatia.model.ProgramModel programModel = new com.zallatia.model.ProgramModel();
            identityMap$$2 .put(reservation$$2, programModel);
            programModel.id = parcel$$2 .readLong();
            programModel.type = parcel$$2 .readInt();
            programModel.title = parcel$$2 .readString();
            programModel.description = parcel$$2 .readString();
            programModel.body = parcel$$2 .readString();
            programModel.genre = parcel$$2 .readString();
            programModel.thumbnail = parcel$$2 .readString();
            programModel.emission = parcel$$2 .readString();
            programModel.referer = parcel$$2 .readString();
            programModel.video = ProgramModel$VideoModel$$Parcelable.read(parcel$$2, identityMap$$2);
            identityMap$$2 .put(identity$$3, programModel);
            return programModel;
        }
    }

}
