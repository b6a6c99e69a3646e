package com.bratetra.slot.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bratetra.slot.game.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a launcher would (README: the start command): resolves the
 * MAIN/LAUNCHER activity from the manifest, lets the splash run in real time, then opens what it
 * started and prints which activity is in front and the URL its web view was asked to load.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity front = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Launched: " + front.getClass().getName());
        long deadline = System.currentTimeMillis() + 10000;
        while (!front.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(front).getNextStartedActivity();
        front = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        System.out.println("In front: " + front.getClass().getName());
        if (front instanceof MainActivity) {
            System.out.println("Web view asked to load: " + shadowOf(
                    (android.webkit.WebView) front.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }
}
