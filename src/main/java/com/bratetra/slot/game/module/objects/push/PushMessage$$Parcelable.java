/*
 * Converts a PushMessage to and from an Android Parcel. write() looks the instance up in an
 * IdentityCollection: one already in the map is written as its identity int only, and a new one as
 * its identity followed by ticker, contentTitle and contentText. read() mirrors this, returning
 * the known instance for a seen identity and otherwise creating an empty PushMessage and filling
 * the three strings in the same order. CREATOR lets the platform rebuild the wrapper from a
 * parcel, starting each read with a fresh identity map.
 */
package com.bratetra.slot.game.module.objects.push;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of a PushMessage: an identity int, then the ticker, title and text only the first
 * time this instance is seen.
 */
public class PushMessage$$Parcelable
    implements Parcelable, ParcelWrapper<com.bratetra.slot.game.module.objects.push.PushMessage>
{

    private com.bratetra.slot.game.module.objects.push.PushMessage pushMessage$$0;
    public final static PushMessage$$Parcelable.Creator$$1 CREATOR = new PushMessage$$Parcelable.Creator$$1();

    public PushMessage$$Parcelable(com.bratetra.slot.game.module.objects.push.PushMessage pushMessage) {
        pushMessage$$0 = pushMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh map per top-level write means identities start over for each parcel, and only
        // repeats within one write call are shortened.
        write((PushMessage) pushMessage$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bratetra.slot.game.module.objects.push.PushMessage pushMessage, Parcel parcel, int flags, IdentityCollection identityMap) {
        // null is identity 0 in every fresh map, so a missing message is written as that alone.
        int identity = identityMap .getKey(pushMessage);
        // -1 means this instance has not been written with this map yet. Writing the same message
        // twice with one map gives its identity and three strings, then just the identity again.
        if ((identity) != -1) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(pushMessage);
            parcel .writeInt(identity);
            // The strings must stay in the order read() reads them; writeString accepts null, so
            // missing fields come back as null.
            parcel .writeString(pushMessage .ticker);
            parcel .writeString(pushMessage .contentTitle);
            parcel .writeString(pushMessage .contentText);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.bratetra.slot.game.module.objects.push.PushMessage getParcel() {
        return pushMessage$$0;
    }

    public static com.bratetra.slot.game.module.objects.push.PushMessage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity is either a finished instance or one still being built; reaching a
        // reserved one means the message would depend on itself, so reading stops with an
        // exception.
        if (identityMap .containsKey(identity)) {
            if ((identityMap .isReserved(identity))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            // The new object is registered under its reserved identity before its fields are read,
            // so the map already holds it while the strings are filled in.
            int reservation = identityMap .reserve();
            PushMessage pushMessage = new PushMessage();
            identityMap .put(reservation, pushMessage);
            pushMessage.ticker = parcel .readString();
            pushMessage.contentTitle = parcel .readString();
            pushMessage.contentText = parcel .readString();
            return pushMessage;
        }
    }

    public final static class Creator$$1 implements Parcelable.Creator<PushMessage$$Parcelable> {


        @Override
        public PushMessage$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with its own map, matching the fresh map writeToParcel starts
            // with.
            return new PushMessage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PushMessage$$Parcelable[] newArray(int size) {
            return new PushMessage$$Parcelable[size] ;
        }

    }

}
