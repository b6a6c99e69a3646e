/*
 * Drives AppFirebaseMessagingService.onMessageReceived under Robolectric and checks two effects.
 * One is the push JSON saved in the default SharedPreferences under PreferenceModule.PREF_CATALOG;
 * the other is the notification posted with id 0. The same JSON template is sent once as a data
 * entry named json and once as a notification body, with a different title word each time. A third
 * case sends neither form and expects nothing stored and nothing posted.
 */
package com.bratetra.slot.game.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.bratetra.slot.game.module.modules.PreferenceModule;
import com.bratetra.slot.game.ui.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push is stored under pref_catalog and shown as notification 0 opening MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {
    /**
     * %s takes the per-case word, so the expected title becomes, for example, "Title data".
     */
    private static final String JSON = "{\"push_message\":{\"ticker\":\"New\",\"content_title\":\"Title %s\",\"content_text\":\"Text\"}}";

    private void receiveAndCheck(RemoteMessage message, String title) {
        // create() runs the service's onCreate before the message is delivered.
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message);

        Context context = RuntimeEnvironment.getApplication();
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(PreferenceModule.PREF_CATALOG, null);
        // Both sides are parsed into JSON trees, so key order and spacing in the stored string do
        // not matter.
        assertEquals(JsonParser.parseString(String.format(JSON, title)), JsonParser.parseString(stored));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up id 0; a notification posted under another id leaves this null and fails on the
        // next line.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New", notification.tickerText.toString());
        assertEquals("Title " + title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // FLAG_AUTO_CANCEL makes tapping the notification dismiss it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The content PendingIntent must wrap an intent for MainActivity carrying the FROM_PUSH
        // action.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("FROM_PUSH", open.getAction());
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void dataMessageIsStoredAndNotified() {
        receiveAndCheck(new RemoteMessage.Builder("sender").addData("json", String.format(JSON, "data")).build(), "data");
    }

    @Test
    public void notificationBodyIsStoredAndNotified() {
        Bundle bundle = new Bundle();
        // These keys make RemoteMessage carry the JSON as a notification body instead of as a data
        // entry.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", String.format(JSON, "body"));
        receiveAndCheck(new RemoteMessage(bundle), "body");
    }

    @Test
    public void dataWithoutJsonOrAPlainTextBodyIsSkipped() {
        Bundle bundle = new Bundle();
        // Data holds only an unrelated key and the body is plain text, not JSON, so neither source
        // yields a push message.
        bundle.putString("other", "1");
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "Hello there");
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));

        Context context = RuntimeEnvironment.getApplication();
        assertNull(PreferenceManager.getDefaultSharedPreferences(context).getString(PreferenceModule.PREF_CATALOG, null));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow counts posted notifications, so zero shows nothing was shown.
        assertEquals(0, shadowOf(manager).size());
    }
}
