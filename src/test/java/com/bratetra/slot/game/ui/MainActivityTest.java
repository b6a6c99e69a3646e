/*
 * Drives MainActivity under Robolectric and checks its web view, its no-network dialog, its Back
 * key handling and its tel/mailto links. Each test builds a fresh activity through start(), then
 * works through the web view's shadow: it fires chrome and client callbacks, or pushes history
 * entries, and then reads back the URLs loaded. Dialogs are checked through the latest dialog
 * ShadowDialog recorded, and the checks only run after the main looper has been idled. Offline
 * state must be set with goOffline() before start(), because the first load happens during setup.
 * settle() is public and static so that the drawer tests can step the drawer the same way.
 */
package com.bratetra.slot.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.slot.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

/** The web view, the offline dialog, the Back key and tel/mailto links. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so the layout exists
     * and the first page load has already been attempted when a test begins.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads the activity's mWebView field directly, so the field must stay visible to this
     * package.
     */
    private ShadowWebView web(MainActivity activity) {
        return shadowOf(activity.mWebView);
    }

    /**
     * The expected home URL comes from the same string resource, so changing the resource does not
     * break the tests.
     */
    private String home() {
        return RuntimeEnvironment.getApplication().getString(R.string.redirect_web_link);
    }

    private AlertDialog latestDialog(String message) {
        // Takes the most recent dialog of the test; the cast throws if that dialog is not a
        // support AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private void press(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click handler may post its work, so the looper is drained before the caller asserts
        // on loads or finishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws nothing, so the drawer's slide is stepped as a draw pass would step it. */
    public static void settle(DrawerLayout drawer) {
        // Sixty steps of 16 ms give about 960 ms of simulated time, enough for the open or close
        // slide to finish. computeScroll advances the drawer's drag helper one step, the way a
        // drawn frame would.
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }
    }

    private void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the activity's connectivity check sees no network. This has
        // to happen before start(), since the check runs during setup.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void loadsHomeAndShowsProgress() {
        MainActivity activity = start();
        assertEquals(home(), web(activity).getLastLoadedUrl());

        // At 40% both the bar and the image are shown, and the bar carries the value given.
        web(activity).getWebChromeClient().onProgressChanged(activity.mWebView, 40);
        assertEquals(40f, activity.mLoadingProgressBar.getProgress(), 0f);
        assertEquals(View.VISIBLE, activity.mLoadingProgressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.mImageView.getVisibility());

        web(activity).getWebChromeClient().onProgressChanged(activity.mWebView, 100);
        // At 100% the image is removed as GONE, but the bar is only INVISIBLE, so it keeps its
        // layout space.
        assertEquals(View.GONE, activity.mImageView.getVisibility());
        assertEquals(View.INVISIBLE, activity.mLoadingProgressBar.getVisibility());
    }

    @Test
    public void offlineShowsTheErrorDialogAndRetries() {
        goOffline();
        MainActivity activity = start();
        String noNetwork = activity.getString(R.string.no_network);
        // Offline at setup means nothing is loaded; the error dialog appears instead.
        assertNull(web(activity).getLastLoadedUrl());
        // Confirming the dialog retries, and with no current page the retry loads home.
        press(latestDialog(noNetwork));
        assertEquals(home(), web(activity).getLastLoadedUrl());

        // Pushing a history entry makes this page the web view's current URL. Connectivity is
        // still off, so the next error shows the dialog again.
        web(activity).pushEntryToHistory("https://example.com/page");
        web(activity).getWebViewClient().onReceivedError(activity.mWebView, -2, "offline", "https://example.com/page");
        press(latestDialog(noNetwork));
        // The retry reloads the current page, not home.
        assertEquals("https://example.com/page", web(activity).getLastLoadedUrl());
    }

    @Test
    public void loadErrorOnlineShowsNothing() {
        MainActivity activity = start();
        // With the network up, the same load error raises no dialog. The dialog therefore depends
        // on connectivity, not on the error alone.
        web(activity).getWebViewClient().onReceivedError(activity.mWebView, -2, "error", home());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOpensTheDrawerThenAsksToExit() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The web view is on the home page from setup, so the first Back opens the drawer instead
        // of going back.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertNull(ShadowDialog.getLatestDialog());

        // Now the drawer is open, so a second Back asks whether to exit, and confirming finishes
        // the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        press(latestDialog(activity.getString(R.string.exit_question)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backElsewhereGoesBackInTheWebView() {
        MainActivity activity = start();
        // Two entries put the web view on a page other than home with home behind it. A single
        // goBack then returns to home and leaves the drawer closed.
        web(activity).pushEntryToHistory(home());
        web(activity).pushEntryToHistory("https://example.com/other/page");

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web(activity).getGoBackInvocations());
        assertEquals(home(), activity.mWebView.getUrl());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
    }

    @Test
    public void telAndMailtoLinksOpenTheirApps() {
        MainActivity activity = start();
        // Returning true keeps the web view from loading the link; a DIAL intent carrying the same
        // tel URI is started instead.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(activity.mWebView, "tel:+100200300"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:+100200300"), dial.getData());

        // mailto links are handed to a SENDTO intent with the same URI.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(activity.mWebView, "mailto:a@example.com"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:a@example.com"), mail.getData());

        // Home is still the last URL loaded, so neither link reached the web view. A plain https
        // URL returns false, which leaves it for the web view to load.
        assertEquals(home(), web(activity).getLastLoadedUrl());
        assertFalse(web(activity).getWebViewClient().shouldOverrideUrlLoading(activity.mWebView, "https://example.com/x"));
    }
}
