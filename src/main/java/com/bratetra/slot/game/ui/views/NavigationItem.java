/*
 * Abstract base for navigation entries holding id, drawable icon id, title, type and a selected
 * flag, marked for Firebase to ignore unknown properties and for Parceler to serialize through
 * NavigationItemConverter. equals and hashCode use only the exact class and the id, so two items
 * of one class with the same id are equal whatever their title or icon. NavigationItemConverter
 * writes a type key and then the item as a nested CategoryItem parcel; NavigationListConverter
 * writes a count and then each item, with -1 standing for a null list.
 */
package com.bratetra.slot.game.ui.views;

import android.support.annotation.DrawableRes;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConverter;
import org.parceler.Parcels;

@IgnoreExtraProperties
@Parcel(converter = NavigationItem.NavigationItemConverter.class)
public abstract class NavigationItem {

    @NavigationId
    int id;

    @DrawableRes
    int iconId;

    String title;

    NavigationType mType;

    boolean selected = false;

    public NavigationItem() {

    }

    public NavigationItem(@NavigationId int id, String title, NavigationType type, @DrawableRes int iconId) {
        this.id = id;
        this.iconId = iconId;
        this.title = title;
        this.mType = type;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public NavigationType getType() {
        return mType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(NavigationType type) {
        this.mType = type;
    }

    @NavigationId
    public int getId() {
        return id;
    }

    public enum NavigationType {
        CATEGORY,
        SUB_CATEGORY
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass means items of different subclasses are never equal even when their
        // ids match.
        if (o == null || getClass() != o.getClass())
            return false;

        NavigationItem that = (NavigationItem) o;

        return id == that.id;

    }

    @Override
    public int hashCode() {
        // Returning the id keeps the hash consistent with equals, which compares nothing else.
        return id;
    }

    public static class NavigationItemConverter implements ParcelConverter<NavigationItem> {

        /**
         * Written before the nested parcel so fromParcel knows which type follows; -1 is written
         * instead for null input.
         */
        public static final int KEY_CategoryItem = 1;

        @Override
        public void toParcel(NavigationItem input, android.os.Parcel parcel) {
            if (input == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(KEY_CategoryItem);
                // Parcels.wrap on the CategoryItem yields its generated Parcelable wrapper, which
                // is written as a nested parcelable.
                parcel.writeParcelable(Parcels.wrap((CategoryItem) input), 0);
            }
        }

        @Override
        public NavigationItem fromParcel(android.os.Parcel parcel) {
            NavigationItem navigationItem = null;
            int i = parcel.readInt();
            // Any key other than KEY_CategoryItem, including -1, leaves the result null and reads
            // nothing more.
            switch (i) {
                case KEY_CategoryItem:
                    // CategoryItem's class loader is used to locate the wrapper class and its
                    // CREATOR.
                    navigationItem =  Parcels.unwrap(parcel.readParcelable(CategoryItem.class.getClassLoader()));
                    break;
            }
            return navigationItem;
        }
    }

    public static class NavigationListConverter implements ParcelConverter<List<NavigationItem>> {
        @Override
        public void toParcel(List<NavigationItem> input, android.os.Parcel parcel) {
            if (input == null) {
                parcel.writeInt(-1);
            } else {
                int size = input.size();
                // The count comes first so the reader knows how many entries follow; a list of 2
                // writes 2 and then two parcelables.
                parcel.writeInt(size);
                for (NavigationItem d : input) {
                    parcel.writeParcelable(Parcels.wrap(d), 0);
                }
            }
        }

        @Override
        public List<NavigationItem> fromParcel(android.os.Parcel parcel) {
            List<NavigationItem> result  = null;
            int size = parcel.readInt();
            // A negative count, such as the -1 written for a null list, restores null, while 0
            // restores an empty list.
            if (size < 0) {
                return null;
            } else {
                result =  new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    // Each entry is read as a nested parcelable and unwrapped back to the item it
                    // wraps.
                    NavigationItem d = Parcels.unwrap(parcel.readParcelable(NavigationItem.class.getClassLoader()));
                    result.add(d);
                }
            }
            return result;
        }
    }
}
