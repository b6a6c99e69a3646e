/*
 * Builds two MainActivity instances, a LogoActivity and an injected AppFirebaseMessagingService in
 * one Robolectric application, then compares what injection gave them. Picasso and the Push
 * ObjectPreference must be the same object everywhere, while each MainActivity must get its own
 * navigation adapter.
 */
package com.bratetra.slot.game.service;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.bratetra.slot.game.module.DependencyInjection;
import com.bratetra.slot.game.ui.LogoActivity;
import com.bratetra.slot.game.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One Picasso and one Push preference per app, a new navigation adapter per activity. */
@RunWith(RobolectricTestRunner.class)
public class ObjectGraphTest {

    @Test
    public void sharesSingletonsAndGivesEachActivityItsOwnAdapter() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        // The service is injected explicitly so its preference field is set before it is compared.
        DependencyInjection.inject(service);

        // assertSame checks identity, not equality, so these pass only when one instance is handed
        // out app-wide.
        assertSame(first.getPicasso(), second.getPicasso());
        assertSame(first.getPicasso(), logo.getPicasso());
        assertSame(first.mPushObjectPreference, second.mPushObjectPreference);
        assertSame(first.mPushObjectPreference, service.mPushObjectPreference);
        // A single shared adapter here would mean both screens drive the same adapter object,
        // which this assertion rejects.
        assertNotSame(first.getNavigationAdapter(), second.getNavigationAdapter());
    }
}
