/*
 * Round-trips Parceler-wrapped objects and the navigation converters through a real android
 * Parcel. Each test writes values, rewinds with setDataPosition(0) and reads them back, then
 * compares field by field. The converter tests write several values into one parcel, so they must
 * read them back in the order they were written.
 */
package com.bratetra.slot.game.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.slot.game.R;
import com.bratetra.slot.game.module.objects.push.Push;
import com.bratetra.slot.game.module.objects.push.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Parceler wrappers and converters round-trip through a real Parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {

    /**
     * Wraps the value and writes it with flags 0, rewinds, and reads it back with the test's class
     * loader. The parcel is recycled before unwrap, which only works on the wrapper already read.
     */
    private static <T> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(value), 0);
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(ParcelsTest.class.getClassLoader());
        parcel.recycle();
        return Parcels.unwrap(read);
    }

    /**
     * Every field, selected included, gets a value other than its default, so a field lost in
     * parceling fails the comparison.
     */
    private static CategoryItem item(int id, String title) {
        CategoryItem item = new CategoryItem.CategoryItemBuilder(id, title)
                .setIconId(R.drawable.ic_share).setIconUrl("https://example.com/" + id + ".png").build();
        item.setSelected(true);
        return item;
    }

    private static void assertSameItem(CategoryItem expected, NavigationItem actual) {
        // The cast throws if a different NavigationItem subclass is read back, and the type must
        // still come back as CATEGORY.
        CategoryItem read = (CategoryItem) actual;
        assertEquals(expected.id, read.id);
        assertEquals(expected.title, read.title);
        assertEquals(expected.iconId, read.iconId);
        assertEquals(expected.iconUrl, read.iconUrl);
        assertEquals(expected.selected, read.selected);
        assertEquals(NavigationItem.NavigationType.CATEGORY, read.getType());
    }

    @Test
    public void categoryItemRoundTrips() {
        CategoryItem item = item(4, "Поделиться");
        assertSameItem(item, roundTrip(item));
    }

    @Test
    public void navigationItemConverterRoundTripsItemsAndNull() {
        NavigationItem.NavigationItemConverter converter = new NavigationItem.NavigationItemConverter();
        CategoryItem item = item(2, "Обновить страницу");
        Parcel parcel = Parcel.obtain();
        // An item and then null go into the same parcel; reading gives the item first and then
        // null.
        converter.toParcel(item, parcel);
        converter.toParcel(null, parcel);
        parcel.setDataPosition(0);
        assertSameItem(item, converter.fromParcel(parcel));
        assertNull(converter.fromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void navigationListConverterRoundTripsListsEmptyAndNull() {
        NavigationItem.NavigationListConverter converter = new NavigationItem.NavigationListConverter();
        List<NavigationItem> items = Arrays.<NavigationItem>asList(item(1, "Главная"), item(5, "Выход"));
        Parcel parcel = Parcel.obtain();
        // A full list, an empty list and null are written in that order. Reading must keep empty
        // and null apart: an empty list for the second value and null for the third.
        converter.toParcel(items, parcel);
        converter.toParcel(new ArrayList<NavigationItem>(), parcel);
        converter.toParcel(null, parcel);
        parcel.setDataPosition(0);
        List<NavigationItem> read = converter.fromParcel(parcel);
        assertEquals(2, read.size());
        assertSameItem((CategoryItem) items.get(0), read.get(0));
        assertSameItem((CategoryItem) items.get(1), read.get(1));
        assertTrue(converter.fromParcel(parcel).isEmpty());
        assertNull(converter.fromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void pushWithItsMessageRoundTrips() {
        PushMessage message = new PushMessage();
        message.ticker = "ticker";
        message.contentTitle = "title";
        message.contentText = "text";
        Push push = new Push();
        push.setPushMessage(message);

        // The message nested inside the Push survives the round trip, and its getters return the
        // values set on its fields.
        PushMessage read = roundTrip(push).getPushMessage();
        assertEquals("ticker", read.getTicker());
        assertEquals("title", read.getContentTitle());
        assertEquals("text", read.getContentText());
        // A Push with no message comes back with a null message instead of an empty one.
        assertNull(roundTrip(new Push()).getPushMessage());
    }
}
