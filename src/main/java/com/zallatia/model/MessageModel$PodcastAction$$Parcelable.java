/*
 * Writes a PodcastAction into an Android Parcel as an identity int, a source string and a code,
 * and reads it back in that order. Within one pass, the shared IdentityCollection turns a repeated
 * instance into a single identity int on write and into the cached object on read. CREATOR and
 * writeToParcel create a new collection each time, while the static methods reuse the one a caller
 * passes in.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$PodcastAction$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.MessageModel.PodcastAction>
{

  private com.zallatia.model.MessageModel.PodcastAction podcastAction$$0;
  public static final Creator<MessageModel$PodcastAction$$Parcelable> CREATOR = new Creator<MessageModel$PodcastAction$$Parcelable>()
  {


    public MessageModel$PodcastAction$$Parcelable createFromParcel(Parcel parcel)
    {
      // A fresh collection per parcel keeps identities from leaking between reads.
      return new MessageModel$PodcastAction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public MessageModel$PodcastAction$$Parcelable[] newArray(int size)
    {
      return new MessageModel$PodcastAction$$Parcelable[size];
    }

  }
  ;

  public MessageModel$PodcastAction$$Parcelable(com.zallatia.model.MessageModel.PodcastAction podcastAction)
  {
    podcastAction$$0 = podcastAction;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(podcastAction$$0, parcel, flags, new IdentityCollection());
  }


  public static void write(com.zallatia.model.MessageModel.PodcastAction podcastAction, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap .getKey(podcastAction);
    // -1 means not yet written in this pass; any other key is written alone as a reference to the
    // earlier copy.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(podcastAction));
      // The order source then code is the wire format that read must follow.
      parcel .writeString(podcastAction.source);
      parcel .writeInt(podcastAction.code);
    }
  }

  public com.zallatia.model.MessageModel.PodcastAction getParcel()
  {
    return podcastAction$$0;
  }




  public static com.zallatia.model.MessageModel.PodcastAction read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A key that is still reserved points at an object under construction, so the reader throws
      // instead of looping.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zallatia.model.MessageModel.PodcastAction) identityMap .get(identity);
    }
    // Reserving a key and storing the empty instance before reading lets nested reads on the same
    // map resolve to it.
    int reservedKey = identityMap .reserve();
    com.zallatia.model.MessageModel.PodcastAction podcastAction = new MessageModel.PodcastAction();
    identityMap .put(reservedKey, podcastAction);
    // A null source round-trips as null.
    podcastAction.source = parcel .readString();
    podcastAction.code = parcel .readInt();
    // Mapping the written identity to this instance lets later references in the parcel return it.
    identityMap .put(identity, podcastAction);
    return podcastAction;
  }

  public int describeContents()
  {
    return 0;
  }
}
