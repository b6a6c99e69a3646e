/*
 * Exercises the navigation drawer of MainActivity: the rows shown, what each row click does, items
 * added at run time and icons loaded from a URL. setUp builds the activity and keeps its drawer,
 * its RecyclerView of rows, its adapter and its web view's shadow, which all the tests share. Row
 * clicks go through click(), which opens the drawer, steps it with MainActivityTest.settle, clicks
 * the row and checks that the drawer has closed again. Native graphics mode makes bitmaps really
 * draw, so that the icon test can read pixels.
 */
package com.bratetra.slot.game.ui.views;

import static com.bratetra.slot.game.ui.MainActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.slot.game.R;
import com.bratetra.slot.game.ui.MainActivity;
import com.bratetra.slot.game.ui.adapter.NavigationAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

/** The drawer's rows, their clicks, and an item whose icon comes from a URL. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {
    /**
     * Expected twice: as the text of the share intent, and as the data of the view intent from the
     * added item at row 4.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.bratetra.alirus";

    private MainActivity activity;
    private DrawerLayout drawer;
    private RecyclerView rows;
    private NavigationAdapter adapter;
    private ShadowWebView web;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        rows = activity.findViewById(R.id.navigation_recycler_view);
        // Reading the adapter from the activity means the tests see the same list the rows are
        // bound from.
        adapter = activity.getNavigationAdapter();
        web = shadowOf((WebView) activity.findViewById(R.id.web_view));
    }

    /** Opens the drawer, clicks the row at that position and lets the drawer close. */
    private void click(int position) {
        // The looper is idled after the slide so that the RecyclerView lays out its rows.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // click would then throw.
        drawer.openDrawer(Gravity.START);
        settle(drawer);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The second settle lets the close slide finish; every row click is expected to close the
        // drawer.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    private void assertOnlySelected(int position) {
        // Passing -1 checks that no row is selected, since no index equals -1.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertEquals(i == position, adapter.getItem(i).selected);
        }
    }

    @Test
    public void showsFourRowsWithIconsAndDividers() {
        // Idling lays the rows out, so getChildCount and getChildAt see all four.
        shadowOf(Looper.getMainLooper()).idle();
        String[] titles = {"Главная", "Обновить страницу", "Поделиться", "Выход"};
        assertEquals(4, rows.getChildCount());
        for (int i = 0; i < 4; i++) {
            NavigationView row = (NavigationView) rows.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.navigation_view_title)).getText().toString());
            ImageView icon = row.findViewById(R.id.main_item_logo);
            // The icon's drawable must come from the item's resource id, and a non-null colour
            // filter shows that the icon is tinted.
            assertEquals(adapter.getItem(i).getIconId(), shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertTrue(icon.getColorFilter() != null);
            // The divider gives each of the first three rows a bottom decoration of 1 and the last
            // row 0; for example, row 3 gets 0.
            assertEquals(i < 3 ? 1 : 0, rows.getLayoutManager().getBottomDecorationHeight(row));
        }
    }

    @Test
    public void rowClicksCloseTheDrawerSelectTheRowAndAct() {
        // The web view is moved off home first, so click(0) has to load home for the assertion to
        // mean anything.
        web.pushEntryToHistory("https://example.com/elsewhere");
        click(0);
        assertOnlySelected(0);
        assertEquals(activity.getString(R.string.redirect_web_link), web.getLastLoadedUrl());

        web.pushEntryToHistory("https://example.com/current");
        click(1);
        assertOnlySelected(1);
        // Row 1 reloads whatever page is current rather than going home.
        assertEquals("https://example.com/current", web.getLastLoadedUrl());

        click(2);
        assertOnlySelected(2);
        // Sharing wraps a SEND intent inside a chooser, so the real intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        // Clicking the drawer logo clears every selection without finishing; the settle lets the
        // drawer close.
        activity.findViewById(R.id.navigation_logo).performClick();
        settle(drawer);
        assertOnlySelected(-1);
        assertFalse(activity.isFinishing());

        click(3);
        // The exit row finishes the activity at once, with no dialog to confirm.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addedStoreItemOpensTheStoreAndEqualItemsAreDropped() {
        activity.addItem(new CategoryItem.CategoryItemBuilder(NavigationId.UPDATE, "Обновить").build());
        activity.addItem(new CategoryItem.CategoryItemBuilder(NavigationId.MAIN, "Again").build());
        // Two items are added but the count only rises from 4 to 5, so one of them is dropped as
        // equal to an existing item. Row 0 keeps its original title.
        assertEquals(5, adapter.getItemCount());
        assertEquals("Главная", adapter.getItem(0).getTitle());

        // The fifth row, the one that was added, opens the store URL with a VIEW intent.
        click(4);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE), store.getData());
    }

    @Test
    public void iconUrlLoadsThroughPicassoAsARingedCircle() throws InterruptedException {
        // An android.resource URL points at a bundled drawable, so the load needs no network.
        activity.addItem(new CategoryItem.CategoryItemBuilder(6, "Url")
                .setIconUrl("android.resource://com.bratetra.slot.game/drawable/ic_main").build());
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.main_item_logo);
        // Until the bitmap arrives, the icon shows a plain default_gray colour.
        assertEquals(activity.getResources().getColor(R.color.default_gray), ((ColorDrawable) icon.getDrawable()).getColor());
        // The bitmap arrives on another thread, so each pass sleeps in real time and then runs the
        // main looper's work. At most 40 passes wait for a BitmapDrawable to show up.
        for (int i = 0; i < 40 && !(icon.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS);
        }
        Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        // The bitmap is sized to the icon's width. Its corner is transparent, from the circle
        // crop, and its top centre is white, from the ring.
        assertEquals(icon.getWidth(), bitmap.getWidth());
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
        assertEquals(Color.WHITE, bitmap.getPixel(bitmap.getWidth() / 2, 0));
        assertEquals(Color.rgb(76, 175, 80), bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    @Test
    public void emptyIconUrlLeavesTheIcon() {
        // With an empty URL no load or placeholder is set, so the icon keeps no drawable at all.
        activity.addItem(new CategoryItem.CategoryItemBuilder(6, "Empty").setIconUrl("").build());
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.main_item_logo);
        assertNull(icon.getDrawable());
    }
}
