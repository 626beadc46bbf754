/*
 * Parcels a VideoAction as an identity int, a source string and a code, and reads those back in
 * the same order. write and read share an IdentityCollection per pass, so an instance seen before
 * is stored and restored by identity alone. CREATOR and writeToParcel each start that pass with an
 * empty collection, while the static methods reuse one supplied by the caller.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$VideoAction$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.MessageModel.VideoAction>
{

  private com.zallatia.model.MessageModel.VideoAction videoAction$$0;
  public static final Creator<MessageModel$VideoAction$$Parcelable> CREATOR = new Creator<MessageModel$VideoAction$$Parcelable>()
  {


    public MessageModel$VideoAction$$Parcelable createFromParcel(Parcel parcel)
    {
      // An empty collection per parcel confines identity matching to this read.
      return new MessageModel$VideoAction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public MessageModel$VideoAction$$Parcelable[] newArray(int size)
    {
      return new MessageModel$VideoAction$$Parcelable[size];
    }

  }
  ;

  public MessageModel$VideoAction$$Parcelable(com.zallatia.model.MessageModel.VideoAction videoAction)
  {
    videoAction$$0 = videoAction;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(videoAction$$0, parcel, flags, new IdentityCollection());
  }


  public static void write(com.zallatia.model.MessageModel.VideoAction videoAction, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap .getKey(videoAction);
    // -1 means this instance is new to the pass and its fields follow; otherwise the identity
    // alone is written.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(videoAction));
      // read must take source and then code in this exact order.
      parcel .writeString(videoAction.source);
      parcel .writeInt(videoAction.code);
    }
  }

  public com.zallatia.model.MessageModel.VideoAction getParcel()
  {
    return videoAction$$0;
  }




  public static com.zallatia.model.MessageModel.VideoAction read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved identity belongs to an object still being filled, so reading it again would
      // loop and the reader throws.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zallatia.model.MessageModel.VideoAction) identityMap .get(identity);
    }
    // The instance is stored under a reserved key before its fields are read, so nested reads can
    // resolve it.
    int reservedKey = identityMap .reserve();
    com.zallatia.model.MessageModel.VideoAction videoAction = new MessageModel.VideoAction();
    identityMap .put(reservedKey, videoAction);
    // A null source round-trips as null.
    videoAction.source = parcel .readString();
    videoAction.code = parcel .readInt();
    // Recording the written identity lets later back-references in the parcel return this object.
    identityMap .put(identity, videoAction);
    return videoAction;
  }

  public int describeContents()
  {
    return 0;
  }
}
