/*
 * Wraps a Push so it can travel in an Android Parcel, using Parceler's IdentityCollection so that
 * an object met twice in one parcel is written once and read back as the same instance. write and
 * read must stay in step: both handle an int identity first and, only for a first sighting, the
 * nested PushMessage through its own Parcelable helper. writeToParcel and the CREATOR each start a
 * fresh identity map, so identities are shared only within one parcel.
 */
package com.bratetra.slot.game.module.objects.push;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Push$$Parcelable
    implements Parcelable, ParcelWrapper<com.bratetra.slot.game.module.objects.push.Push>
{

    private com.bratetra.slot.game.module.objects.push.Push push$$0;
    public final static Push$$Parcelable.Creator$$0 CREATOR = new Push$$Parcelable.Creator$$0();

    public Push$$Parcelable(com.bratetra.slot.game.module.objects.push.Push push) {
        push$$0 = push;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(push$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bratetra.slot.game.module.objects.push.Push push, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap .getKey(push);
        // -1 means this Push has not yet been written in this parcel. A repeat sighting writes
        // only its identity, which read resolves back to the earlier object.
        if ((identity) != -1) {
            parcel .writeInt(identity);
        } else {
            identity = identityMap .put(push);
            parcel .writeInt(identity);
            PushMessage$$Parcelable.write(push .pushMessage, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return  0;
    }

    @Override
    public com.bratetra.slot.game.module.objects.push.Push getParcel() {
        return push$$0;
    }

    public static com.bratetra.slot.game.module.objects.push.Push read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // A reserved identity whose object is not yet built means the data refers back to an
            // object still under construction, which cannot be resolved.
            if ((identityMap .isReserved(identity))) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            int reservation = identityMap .reserve();
            Push push = new Push();
            // Registered before PushMessage is read, so a nested reference to this Push can find
            // it.
            identityMap .put(reservation, push);
            com.bratetra.slot.game.module.objects.push.PushMessage pushMessage = PushMessage$$Parcelable.read(parcel, identityMap);
            push.pushMessage = (pushMessage);
            return push;
        }
    }

    public final static class Creator$$0 implements Parcelable.Creator<Push$$Parcelable> {


        @Override
        public Push$$Parcelable createFromParcel(Parcel parcel) {
            return new Push$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Push$$Parcelable[] newArray(int size) {
            return new Push$$Parcelable[size] ;
        }

    }

}
