/*
 * Parcelable wrapper for the abstract NavigationItem that writes an identity int and then hands
 * the item's contents to NavigationItemConverter. write records a key for an instance seen for the
 * first time and only the key for a repeat. read returns the existing instance for a known key or
 * otherwise asks the converter to rebuild the item. The Creator begins each top-level read with an
 * empty IdentityCollection.
 */
package com.bratetra.slot.game.ui.views;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NavigationItem$$Parcelable implements Parcelable, ParcelWrapper<NavigationItem> {

public static final Creator$$3 CREATOR = new Creator$$3();

private NavigationItem navigationItem$$0;

public NavigationItem$$Parcelable(NavigationItem navigationItem$$0) {
    this.navigationItem$$0 = navigationItem$$0;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
    write(navigationItem$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(NavigationItem navigationItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // -1 means this instance has not been written in the current pass.
    int identity$$0 = identityCollection$$0.getKey(navigationItem$$1);
    if (identity$$0 != -1) {
        parcel$$1.writeInt(identity$$0);
    } else {
        parcel$$1.writeInt(identityCollection$$0.put(navigationItem$$1));
        // The converter writes its own type key and a nested parcelable, so the layout after the
        // identity int is defined there.
        new NavigationItem.NavigationItemConverter().toParcel(navigationItem$$1, parcel$$1);
    }
}

@Override
public int describeContents() {
    return 0;
}

@Override
public NavigationItem getParcel() {
    return navigationItem$$0;
}

public static NavigationItem read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    NavigationItem navigationItem$$2;
    int int$$1 = parcel$$2.readInt();
    if (identityCollection$$1.containsKey(int$$1)) {
        // A reserved but unfilled key means the object refers back to itself during construction.
        if (identityCollection$$1.isReserved(int$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        navigationItem$$2 = identityCollection$$1.get(int$$1);
    } else {
        // The converter reads the type key and nested parcel; an unknown key, such as the -1
        // written for null input, yields null.
        navigationItem$$2 = new NavigationItem.NavigationItemConverter().fromParcel(parcel$$2);
    }
    return navigationItem$$2;
}

public static final class Creator$$3 implements Parcelable.Creator<NavigationItem$$Parcelable> {

@Override
public NavigationItem$$Parcelable createFromParcel(Parcel parcel$$3) {
    return new NavigationItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
}

@Override
public NavigationItem$$Parcelable[] newArray(int size) {
    return new NavigationItem$$Parcelable[size];
}
}
}
