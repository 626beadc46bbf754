/*
 * Serializes an ArticleAction to an Android Parcel as an identity int, a long article id and an
 * int code, and reads it back in that order. Identity handling through the shared
 * IdentityCollection lets a repeated instance be written once and later referenced by its identity
 * alone. CREATOR and writeToParcel each start a fresh collection, while the static read and write
 * accept one from a caller.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$ArticleAction$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.MessageModel.ArticleAction>
{

  private com.zallatia.model.MessageModel.ArticleAction articleAction$$0;
  public static final Creator<MessageModel$ArticleAction$$Parcelable> CREATOR = new Creator<MessageModel$ArticleAction$$Parcelable>()
  {


    public MessageModel$ArticleAction$$Parcelable createFromParcel(Parcel parcel)
    {
      // A new collection per parcel keeps identities from one read apart from any other.
      return new MessageModel$ArticleAction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public MessageModel$ArticleAction$$Parcelable[] newArray(int size)
    {
      return new MessageModel$ArticleAction$$Parcelable[size];
    }

  }
  ;

  public MessageModel$ArticleAction$$Parcelable(com.zallatia.model.MessageModel.ArticleAction articleAction)
  {
    articleAction$$0 = articleAction;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(articleAction$$0, parcel, flags, new IdentityCollection());
  }


  public static void write(com.zallatia.model.MessageModel.ArticleAction articleAction, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap .getKey(articleAction);
    // -1 from getKey means first sight in this pass, so the full fields follow; otherwise the
    // identity alone is written.
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(articleAction));
      // articleId goes out as a long before the int code; reading with readInt, or in another
      // order, would shift every later value.
      parcel .writeLong(articleAction.articleId);
      parcel .writeInt(articleAction.code);
    }
  }

  public com.zallatia.model.MessageModel.ArticleAction getParcel()
  {
    return articleAction$$0;
  }




  public static com.zallatia.model.MessageModel.ArticleAction read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // An identity that is still reserved belongs to an object mid-construction, so the reader
      // stops rather than loop.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.zallatia.model.MessageModel.ArticleAction) identityMap .get(identity);
    }
    // The new instance is stored under a reserved key before its fields are read, so nested reads
    // using the same map can find it.
    int reservedKey = identityMap .reserve();
    com.zallatia.model.MessageModel.ArticleAction articleAction = new MessageModel.ArticleAction();
    identityMap .put(reservedKey, articleAction);
    // readLong mirrors writeLong; for example, an article id of 42 written as a long comes back as
    // 42L.
    articleAction.articleId = parcel .readLong();
    articleAction.code = parcel .readInt();
    // Mapping the written identity to this instance lets later back-references in the parcel
    // resolve to it.
    identityMap .put(identity, articleAction);
    return articleAction;
  }

  public int describeContents()
  {
    return 0;
  }
}
