/*
 * Tests the splash screen with a virtual clock. Every Rx computation-scheduler timer is redirected
 * to a TestScheduler, so the progress bar moves only when tick() advances that clock and drains
 * the main looper. The first test expects one progress step per tick, and expects MainActivity to
 * start and the splash to finish exactly when the bar reaches its resource maximum. The second
 * expects stopping the activity to freeze the bar at the value it reached.
 */
package com.bratetra.slot.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.bratetra.slot.game.R;
import com.bratetra.slot.game.TheApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The splash fills its bar on the clock, then opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<LogoActivity> controller;

    @Before
    public void setUp() {
        // Installed before the activity is set up, so any timer it creates while starting already
        // uses the test clock; tearDown resets the hook so later tests get the real scheduler.
        RxJavaHooks.setOnComputationScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return clock;
            }
        });
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Confirms the manifest's launch intent targets LogoActivity, so the test starts the app
        // the way a launcher would.
        assertEquals(LogoActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(LogoActivity.class, launch).setup();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private void tick(int steps) {
        for (int i = 0; i < steps; i++) {
            // One UPDATE_INTERVAL per step, then the main looper is idled so anything that
            // emission posted to the main thread runs before the next step.
            clock.advanceTimeBy(LogoActivity.UPDATE_INTERVAL, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fillsTheBarThenOpensMainActivity() throws InterruptedException {
        LogoActivity activity = controller.get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof TheApplication);
        ImageView logo = activity.findViewById(R.id.navigation_logo);
        // The logo arrives asynchronously. The loop polls up to 40 times, sleeping 25 ms in real
        // time and advancing the looper 250 ms each round, so it waits about a second of real time
        // at most.
        for (int i = 0; i < 40 && logo.getDrawable() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS);
        }
        assertNotNull(logo.getDrawable());

        // One tick gives progress 1, and 49 more give 50, with nothing started yet.
        tick(1);
        assertEquals(1f, activity.mLoadingProgressBar.getProgress(), 0f);
        tick(49);
        assertEquals(50f, activity.mLoadingProgressBar.getProgress(), 0f);
        assertNull(shadowOf(activity).getNextStartedActivity());

        int max = activity.getResources().getInteger(R.integer.round_corner_loading_progress_bar_max);
        // The remaining max − 50 ticks bring the total to max, at which point MainActivity is the
        // next started activity and the splash is finishing.
        tick(max - 50);
        assertEquals(max, activity.mLoadingProgressBar.getProgress(), 0f);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheSplashStopsTheStream() {
        tick(10);
        // pause().stop() runs onStop; the 200 further ticks must leave the bar at the 10 reached
        // before and start no activity.
        controller.pause().stop();
        tick(200);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(10f, controller.get().mLoadingProgressBar.getProgress(), 0f);
    }
}
