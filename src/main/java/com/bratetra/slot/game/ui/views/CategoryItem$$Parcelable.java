/*
 * Serializes a CategoryItem to and from an Android Parcel for the Parceler library, wrapping one
 * instance so it can be passed wherever a Parcelable is expected. write and read walk the same
 * fixed order: an identity int, then iconUrl, iconId, id, title, selected as an int, and the
 * type's enum name or null. An IdentityCollection shared across one pass lets an instance already
 * written appear again as its key alone and resolve back to the same object on read. The Creator
 * starts each top-level read with an empty collection.
 */
package com.bratetra.slot.game.ui.views;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoryItem$$Parcelable implements Parcelable, ParcelWrapper<CategoryItem> {

public static final Creator$$2 CREATOR = new Creator$$2();

private CategoryItem categoryItem$$0;

public CategoryItem$$Parcelable(CategoryItem categoryItem$$0) {
    this.categoryItem$$0 = categoryItem$$0;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
    write(categoryItem$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(CategoryItem categoryItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an instance not yet seen in this pass; any other value means only the
    // key is written, so repeated references read back as one shared object.
    int identity$$0 = identityCollection$$0.getKey(categoryItem$$1);
    if (identity$$0 != -1) {
        parcel$$1.writeInt(identity$$0);
    } else {
        // put assigns a new key, written ahead of the fields so read can tell a first occurrence
        // from a repeat.
        parcel$$1.writeInt(identityCollection$$0.put(categoryItem$$1));
        parcel$$1.writeString(categoryItem$$1.iconUrl);
        parcel$$1.writeInt(categoryItem$$1.iconId);
        parcel$$1.writeInt(categoryItem$$1.id);
        parcel$$1.writeString(categoryItem$$1.title);
        // The boolean travels as an int; read treats only 1 as true, so true becomes 1 and false
        // becomes 0.
        parcel$$1.writeInt(categoryItem$$1.selected ? 1 : 0);
        NavigationItem.NavigationType navigationType$$0 = categoryItem$$1.mType;
        // The enum is stored by its name, so renaming or removing a NavigationType constant breaks
        // reading parcels written before; a null type is written as a null string.
        parcel$$1.writeString(navigationType$$0 == null ? null : navigationType$$0.name());
    }
}

@Override
public int describeContents() {
    return 0;
}

@Override
public CategoryItem getParcel() {
    return categoryItem$$0;
}

public static CategoryItem read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    CategoryItem categoryItem$$2;
    int int$$1 = parcel$$2.readInt();
    // A known key is either a finished instance or a reserved slot whose object is still being
    // read.
    if (identityCollection$$1.containsKey(int$$1)) {
        // A reserved key seen again means the object refers back to itself before it was complete.
        if (identityCollection$$1.isReserved(int$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        categoryItem$$2 = identityCollection$$1.get(int$$1);
    } else {
        // The key is reserved and filled with the empty item before any field is read, so a nested
        // reference to the same key resolves to this object; the reads below must match the write
        // order exactly.
        int int$$0 = identityCollection$$1.reserve();
        CategoryItem categoryItem$$3 = new CategoryItem();
        identityCollection$$1.put(int$$0, categoryItem$$3);
        categoryItem$$3.iconUrl = parcel$$2.readString();
        categoryItem$$3.iconId = parcel$$2.readInt();
        categoryItem$$3.id = parcel$$2.readInt();
        categoryItem$$3.title = parcel$$2.readString();
        categoryItem$$3.selected = parcel$$2.readInt() == 1;
        String string$$0 = parcel$$2.readString();
        // valueOf throws IllegalArgumentException for a name that is not a NavigationType
        // constant.
        categoryItem$$3.mType = string$$0 == null ? null : Enum.valueOf(NavigationItem.NavigationType.class, string$$0);
        categoryItem$$2 = categoryItem$$3;
    }
    return categoryItem$$2;
}

public static final class Creator$$2 implements Parcelable.Creator<CategoryItem$$Parcelable> {

@Override
public CategoryItem$$Parcelable createFromParcel(Parcel parcel$$3) {
    return new CategoryItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
}

@Override
public CategoryItem$$Parcelable[] newArray(int size) {
    return new CategoryItem$$Parcelable[size];
}
}
}
