/*
 * Serializes a BrowserAction to an Android Parcel as an identity int, its source string and its
 * code, and rebuilds it in the same order. The IdentityCollection shared through one pass lets an
 * instance seen before be written as its identity alone. On reading, such an identity returns the
 * cached object. CREATOR and writeToParcel begin each pass with a fresh collection, while the
 * static methods take one from a caller.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$BrowserAction$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.MessageModel.BrowserAction>
{

  private com.zallatia.model.MessageModel.BrowserAction browserAction$$0;
  public static final Creator<MessageModel$BrowserAction$$Parcelable> CREATOR = new Creator<MessageModel$BrowserAction$$Parcelable>()
  {


    public MessageModel$BrowserAction$$Parcelable createFromParcel(Parcel parcel)
    {
      // A new IdentityCollection confines identity lookups to this parcel.
      return new MessageModel$BrowserAction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public MessageModel$BrowserAction$$Parcelable[] newArray(int size)
    {
      return new MessageModel$BrowserAction$$Parcelable[size];
    }

  }
  ;

  public MessageModel$BrowserAction$$Parcelable(com.zallatia.model.MessageModel.BrowserAction browserAction)
  {
    browserAction$$0 = browserAction;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(browserAction$$0, parcel, flags, new IdentityCollection());
  }


  public static void write(com.zallatia.model.MessageModel.BrowserAction browserAction, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap .getKey(browserAction);
    // A result other than -1 means this instance was already written in this pass, so only its
    // identity is written.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(browserAction));
      // source precedes code; read must take a string and then an int in exactly this order.
      parcel .writeString(browserAction.source);
      parcel .writeInt(browserAction.code);
    }
  }

  public com.zallatia.model.MessageModel.BrowserAction getParcel()
  {
    return browserAction$$0;
  }




  public static com.zallatia.model.MessageModel.BrowserAction read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A known identity still marked reserved means the object is being built, so reading it
      // again would loop.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zallatia.model.MessageModel.BrowserAction) identityMap .get(identity);
    }
    // The empty instance is stored under a reserved key first, so reads nested inside this one can
    // see it.
    int reservedKey = identityMap .reserve();
    com.zallatia.model.MessageModel.BrowserAction browserAction = new MessageModel.BrowserAction();
    identityMap .put(reservedKey, browserAction);
    // A null source written here reads back as null.
    browserAction.source = parcel .readString();
    browserAction.code = parcel .readInt();
    // Recording the instance under its written identity lets later references in the same parcel
    // return this object.
    identityMap .put(identity, browserAction);
    return browserAction;
  }

  public int describeContents()
  {
    return 0;
  }
}
