/*
 * Moves a MenuItemModel through an Android Parcel as a key followed by four strings: section name,
 * subsection name, label and slug. write and read are the two halves of one format and must keep
 * the same field order. A shared IdentityCollection per parcel makes a repeated instance cost just
 * its key.
 */
package com.zallatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallatia.utils.AppConstants;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MenuItemModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.zallatia.model.MenuItemModel>
{

    private com.zallatia.model.MenuItemModel menuItemModel$$0;
    /**
     * Each rebuild from a parcel starts its own IdentityCollection, so keys mean something only
     * inside one parcel.
     */
    public final static Parcelable.Creator<MenuItemModel$$Parcelable> CREATOR = new Creator<MenuItemModel$$Parcelable>() {


        @Override
        public MenuItemModel$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new MenuItemModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public MenuItemModel$$Parcelable[] newArray(int length) {
            return new MenuItemModel$$Parcelable[length] ;
        }

    }
    ;

    public MenuItemModel$$Parcelable(com.zallatia.model.MenuItemModel menuItemModel$$2) {
        menuItemModel$$0 = menuItemModel$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(menuItemModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(MenuItemModel menuItemModel, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 means this instance has not yet been written into this parcel; otherwise the key
        // alone stands for it.
        int identity$$2 = identityMap$$1 .getKey(menuItemModel);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(menuItemModel));
            AppConstants.Section section$$1 = menuItemModel.section;
            // Enums travel by constant name, with null written as a null string, so a null section
            // or subsection survives the round trip.
            parcel$$1 .writeString(((section$$1 == null)?null:section$$1 .name()));
            AppConstants.SubSection subSection$$1 = menuItemModel.subSection;
            parcel$$1 .writeString(((subSection$$1 == null)?null:subSection$$1 .name()));
            // label and slug follow the two names, and read takes them from the same positions.
            parcel$$1 .writeString(menuItemModel.label);
            parcel$$1 .writeString(menuItemModel.slug);
        }
    }

    @Override
    public com.zallatia.model.MenuItemModel getParcel() {
        return menuItemModel$$0;
    }

    public static com.zallatia.model.MenuItemModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$2 .readInt();
        // A known key returns the instance built earlier; a key that is still only reserved means
        // a loop that cannot be resolved, so reading stops with an exception.
        if (identityMap$$2 .containsKey(identity$$3)) {
            if (identityMap$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zallatia.model.MenuItemModel) identityMap$$2 .get(identity$$3));
        } else {
            int reservation$$2 = identityMap$$2 .reserve();
            MenuItemModel menuItemModel = new MenuItemModel();
            identityMap$$2 .put(reservation$$2, menuItemModel);
            String sectionName$$1 = parcel$$2 .readString();
            // valueOf throws IllegalArgumentException if the name no longer matches a constant,
            // for example after a constant is renamed between writing and reading the parcel.
            AppConstants.Section section$$1 = ((sectionName$$1 == null)?null:Enum.valueOf(AppConstants.Section.class, sectionName$$1));
            menuItemModel.section = section$$1;
            String subSectionName$$1 = parcel$$2 .readString();
            AppConstants.SubSection subSection$$1 = ((subSectionName$$1 == null)?null:Enum.valueOf(AppConstants.SubSection.class, subSectionName$$1));
            menuItemModel.subSection = subSection$$1;
            menuItemModel.label = parcel$$2 .readString();
            menuItemModel.slug = parcel$$2 .readString();
            // Records the instance under the key read from the parcel, so later occurrences of
            // that key return it.
            identityMap$$2 .put(identity$$3, menuItemModel);
            return menuItemModel;
        }
    }

}
