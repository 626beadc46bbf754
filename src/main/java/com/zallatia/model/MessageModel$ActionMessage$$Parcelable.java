/*
 * Writes and reads an ActionMessage as a Parcel that holds only its code. write emits an identity
 * int, followed by the code for an instance not yet seen in this pass. read looks that identity up
 * in the shared IdentityCollection first; otherwise it builds a new ActionMessage through the
 * no-argument constructor. MessageModel's reader and writer call these static methods with their
 * own collection.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$ActionMessage$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.MessageModel.ActionMessage>
{

  private com.zallatia.model.MessageModel.ActionMessage actionMessage$$0;
  public static final Creator<MessageModel$ActionMessage$$Parcelable> CREATOR = new Creator<MessageModel$ActionMessage$$Parcelable>()
  {


    public MessageModel$ActionMessage$$Parcelable createFromParcel(Parcel parcel)
    {
      // A fresh IdentityCollection here limits identity matching to this single parcel.
      return new MessageModel$ActionMessage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public MessageModel$ActionMessage$$Parcelable[] newArray(int size)
    {
      return new MessageModel$ActionMessage$$Parcelable[size];
    }

  }
  ;

  public MessageModel$ActionMessage$$Parcelable(com.zallatia.model.MessageModel.ActionMessage actionMessage)
  {
    actionMessage$$0 = actionMessage;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(actionMessage$$0, parcel, flags, new IdentityCollection());
  }


  public static void write(com.zallatia.model.MessageModel.ActionMessage actionMessage, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap .getKey(actionMessage);
    // -1 means this instance has not been written in this pass; a repeat gets only its identity,
    // so the parcel stays one int shorter per reuse.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(actionMessage));
      // The code is the only payload, so read takes exactly one int after the identity.
      parcel .writeInt(actionMessage.code);
    }
  }

  public com.zallatia.model.MessageModel.ActionMessage getParcel()
  {
    return actionMessage$$0;
  }




  public static com.zallatia.model.MessageModel.ActionMessage read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved identity marks an instance still being built; meeting it again means a
      // reference loop, so reading stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zallatia.model.MessageModel.ActionMessage) identityMap .get(identity);
    }
    // Reserving a key and storing the empty instance before reading code keeps the map consistent
    // if reads nest.
    int reservedKey = identityMap .reserve();
    com.zallatia.model.MessageModel.ActionMessage actionMessage = new MessageModel.ActionMessage();
    identityMap .put(reservedKey, actionMessage);
    actionMessage.code = parcel .readInt();
    // The written identity maps to this instance, so later references in the same parcel return
    // it.
    identityMap .put(identity, actionMessage);
    return actionMessage;
  }

  public int describeContents()
  {
    return 0;
  }
}
