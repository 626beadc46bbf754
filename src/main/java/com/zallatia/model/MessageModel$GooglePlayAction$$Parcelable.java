/*
 * Converts a GooglePlayAction to and from an Android Parcel: an identity int, then the source
 * string, then the code. write consults the shared IdentityCollection, so an instance already
 * written in the same pass costs only its identity. read uses the same collection to return cached
 * instances or to build a new one through the no-argument constructor. CREATOR and writeToParcel
 * each open a fresh collection, so identities never span two parcels.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$GooglePlayAction$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.MessageModel.GooglePlayAction>
{

  private com.zallatia.model.MessageModel.GooglePlayAction googlePlayAction$$0;
  public static final Creator<MessageModel$GooglePlayAction$$Parcelable> CREATOR = new Creator<MessageModel$GooglePlayAction$$Parcelable>()
  {


    public MessageModel$GooglePlayAction$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each createFromParcel call begins with an empty collection, so only identities inside this
      // parcel match.
      return new MessageModel$GooglePlayAction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public MessageModel$GooglePlayAction$$Parcelable[] newArray(int size)
    {
      return new MessageModel$GooglePlayAction$$Parcelable[size];
    }

  }
  ;

  public MessageModel$GooglePlayAction$$Parcelable(com.zallatia.model.MessageModel.GooglePlayAction googlePlayAction)
  {
    googlePlayAction$$0 = googlePlayAction;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(googlePlayAction$$0, parcel, flags, new IdentityCollection());
  }


  public static void write(com.zallatia.model.MessageModel.GooglePlayAction googlePlayAction, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap .getKey(googlePlayAction);
    // getKey returns -1 for an instance not yet written; any other value is written alone as a
    // back-reference.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(googlePlayAction));
      // The string-then-int order here is what read expects; swapping either side would misread
      // code as part of the string data.
      parcel .writeString(googlePlayAction.source);
      parcel .writeInt(googlePlayAction.code);
    }
  }

  public com.zallatia.model.MessageModel.GooglePlayAction getParcel()
  {
    return googlePlayAction$$0;
  }




  public static com.zallatia.model.MessageModel.GooglePlayAction read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved identity is one whose object is still being filled, so meeting it means a loop
      // and the read aborts.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zallatia.model.MessageModel.GooglePlayAction) identityMap .get(identity);
    }
    // The key is reserved and the empty instance stored before its fields are read, keeping nested
    // reads consistent.
    int reservedKey = identityMap .reserve();
    com.zallatia.model.MessageModel.GooglePlayAction googlePlayAction = new MessageModel.GooglePlayAction();
    identityMap .put(reservedKey, googlePlayAction);
    // Fields are read in the order write emitted them: source first, then code.
    googlePlayAction.source = parcel .readString();
    googlePlayAction.code = parcel .readInt();
    // Storing the instance under its written identity lets later back-references resolve to it.
    identityMap .put(identity, googlePlayAction);
    return googlePlayAction;
  }

  public int describeContents()
  {
    return 0;
  }
}
