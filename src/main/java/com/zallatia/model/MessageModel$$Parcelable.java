/*
 * Flattens a MessageModel into an Android Parcel and rebuilds it, so the model can travel inside
 * intents and bundles. write emits an identity int, then the fields in a fixed order, and hands
 * the action to the ActionMessage writer. read consumes that same sequence and caches each
 * instance in the shared IdentityCollection. An object already seen in one pass is therefore
 * written as a bare identity and read back as the same instance. writeToParcel and CREATOR each
 * start a pass with a fresh collection.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.MessageModel>
{

  /**
   * The wrapped model, which getParcel returns as the same reference.
   */
  private com.zallatia.model.MessageModel messageModel$$0;
  public static final Creator<MessageModel$$Parcelable> CREATOR = new Creator<MessageModel$$Parcelable>()
  {


    public MessageModel$$Parcelable createFromParcel(Parcel parcel)
    {
      // A new IdentityCollection per parcel means identities resolve only within this one read.
      return new MessageModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public MessageModel$$Parcelable[] newArray(int size)
    {
      return new MessageModel$$Parcelable[size];
    }

  }
  ;

  public MessageModel$$Parcelable(com.zallatia.model.MessageModel model)
  {
    messageModel$$0 = model;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(messageModel$$0, parcel, flags, new IdentityCollection());
  }


  public static void write(com.zallatia.model.MessageModel model, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap .getKey(model);
    // getKey yields -1 for an object not yet written in this pass; an object seen before is
    // written as its identity alone, with no fields after it.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(model));
      // This field order is the wire format, and read must consume exactly this sequence; booleans
      // go out as 1 or 0.
      parcel .writeString(model.subtitle);
      parcel .writeInt(model.sound ? 1 : 0);
      parcel .writeString(model.tickerText);
      parcel .writeInt(model.vibrate ? 1 : 0);
      // The action is passed the same identityMap, so it shares one identity space with its owner;
      // that writer emits only an identity and the code.
      MessageModel$ActionMessage$$Parcelable.write(model.action, parcel, flags, identityMap);
      parcel .writeInt(model.id);
      parcel .writeString(model.message);
      parcel .writeString(model.title);
    }
  }

  public com.zallatia.model.MessageModel getParcel()
  {
    return messageModel$$0;
  }




  public static com.zallatia.model.MessageModel read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    // An identity that is known but still reserved belongs to an instance under construction, so
    // returning it would close a loop.
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zallatia.model.MessageModel) identityMap .get(identity);
    }
    // The key is reserved and the empty model stored under it before any field is read, so nested
    // reads sharing this collection can find it.
    int reservedKey = identityMap .reserve();
    com.zallatia.model.MessageModel model = new MessageModel();
    identityMap .put(reservedKey, model);
    model.subtitle = parcel .readString();
    // Any stored int other than 1 reads as false; a sound flag written as 1 comes back true.
    model.sound = parcel .readInt() == 1;
    model.tickerText = parcel .readString();
    model.vibrate = parcel .readInt() == 1;
    // The action comes back as a plain ActionMessage holding only its code.
    model.action = MessageModel$ActionMessage$$Parcelable.read(parcel, identityMap);
    model.id = parcel .readInt();
    model.message = parcel .readString();
    model.title = parcel .readString();
    // Recording the model under the identity it was written with lets later references in the same
    // parcel resolve to this instance.
    identityMap .put(identity, model);
    return model;
  }

  public int describeContents()
  {
    return 0;
  }
}
