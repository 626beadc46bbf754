/*
 * Turns a SectionAction into an Android Parcel made of an identity int, its section string and its
 * code, and rebuilds it in the same order. One IdentityCollection per pass lets an instance seen
 * again be written as its identity alone; on reading, that identity yields the cached object.
 * CREATOR and writeToParcel start each pass with a new collection, and the static methods accept
 * one from a caller.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$SectionAction$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.MessageModel.SectionAction>
{

  private com.zallatia.model.MessageModel.SectionAction sectionAction$$0;
  public static final Creator<MessageModel$SectionAction$$Parcelable> CREATOR = new Creator<MessageModel$SectionAction$$Parcelable>()
  {


    public MessageModel$SectionAction$$Parcelable createFromParcel(Parcel parcel)
    {
      // A new collection per parcel means identity matching covers only this read.
      return new MessageModel$SectionAction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public MessageModel$SectionAction$$Parcelable[] newArray(int size)
    {
      return new MessageModel$SectionAction$$Parcelable[size];
    }

  }
  ;

  public MessageModel$SectionAction$$Parcelable(com.zallatia.model.MessageModel.SectionAction sectionAction)
  {
    sectionAction$$0 = sectionAction;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(sectionAction$$0, parcel, flags, new IdentityCollection());
  }


  public static void write(com.zallatia.model.MessageModel.SectionAction sectionAction, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap .getKey(sectionAction);
    // When getKey returns something other than -1, the instance was already written in this pass,
    // so only the identity follows.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(sectionAction));
      // section comes before code; read depends on exactly this string-then-int sequence.
      parcel .writeString(sectionAction.section);
      parcel .writeInt(sectionAction.code);
    }
  }

  public com.zallatia.model.MessageModel.SectionAction getParcel()
  {
    return sectionAction$$0;
  }




  public static com.zallatia.model.MessageModel.SectionAction read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // An identity still reserved marks an object being built, so a second read of it is a loop
      // and stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zallatia.model.MessageModel.SectionAction) identityMap .get(identity);
    }
    // Storing the empty instance under a reserved key before filling it keeps nested reads
    // consistent.
    int reservedKey = identityMap .reserve();
    com.zallatia.model.MessageModel.SectionAction sectionAction = new MessageModel.SectionAction();
    identityMap .put(reservedKey, sectionAction);
    // A null section written here comes back as null.
    sectionAction.section = parcel .readString();
    sectionAction.code = parcel .readInt();
    // The written identity is mapped to this instance so later references in the parcel resolve to
    // it.
    identityMap .put(identity, sectionAction);
    return sectionAction;
  }

  public int describeContents()
  {
    return 0;
  }
}
