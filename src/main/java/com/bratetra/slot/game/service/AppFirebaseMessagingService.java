/*
 * Receives cloud messages and parses either the data entry json or the notification body as a
 * Push. It stores the Push through an injected ObjectPreference and posts a system notification
 * that opens MainActivity. onMessageReceived checks both payloads independently, so a message
 * carrying both goes through handleNotification twice. Injection happens inside
 * handleNotification, so the preference is set only once a parsed Push exists.
 */
package com.bratetra.slot.game.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.bratetra.slot.game.R;
import com.bratetra.slot.game.module.DependencyInjection;
import com.bratetra.slot.game.module.modules.PreferenceModule;
import com.bratetra.slot.game.module.objects.prefs.ObjectPreference;
import com.bratetra.slot.game.module.objects.push.Push;
import com.bratetra.slot.game.module.objects.push.PushMessage;
import com.bratetra.slot.game.ui.MainActivity;

import javax.inject.Inject;
import javax.inject.Named;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
	private static final String TAG = AppFirebaseMessagingService.class.getSimpleName();

	@Inject
	@Named(PreferenceModule.PREF_CATALOG)
	ObjectPreference<Push> mPushObjectPreference;

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Log.e(TAG, "From: " + remoteMessage.getFrom());

		// Check if message contains a data payload.
		if (remoteMessage.getData().size() > 0) {
			Log.e(TAG, "Message data payload: " + remoteMessage.getData().get(""));
			// Only the entry under key json is parsed; other data keys are ignored.
			String jsonStr = remoteMessage.getData().get("json");
			Log.e(TAG, "Json: " + jsonStr);
			Gson gson = new Gson();
			try {
				Push push = gson.fromJson(jsonStr, Push.class);

				handleNotification(push);
			} catch (JsonParseException e) {
				Log.e(TAG, "Json is not a Push", e);
			}
		}

		// Check if message contains a notification payload.
		if (remoteMessage.getNotification() != null) {
			// The notification body is parsed as Push JSON; a plain-text body is not shown.
			String jsonStr = remoteMessage.getNotification().getBody();
			Log.e(TAG, "Message Notification Body: " + jsonStr);

			Gson gson = new Gson();
			try {
				Push push = gson.fromJson(jsonStr, Push.class);

				handleNotification(push);
			} catch (JsonParseException e) {
				Log.e(TAG, "Body is not a Push", e);
			}
		}
	}

	private void handleNotification(Push push) {
		// No "json" entry or an empty body gives no Push: nothing to store or show.
		if (push == null) {
			return;
		}
		// Runs on every handled push and assigns mPushObjectPreference just before it is used.
		DependencyInjection.inject(this);
		mPushObjectPreference.setObject(push);

		sendNotification(push);
	}

	private void sendNotification(Push push) {
		PushMessage pushMessage = push.getPushMessage();
		Intent intent = new Intent(this, MainActivity.class);
		// Clears any activities above an existing MainActivity in the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The FROM_PUSH action marks launches that came from a notification tap.
		intent.setAction("FROM_PUSH");
		// With request code 0 and FLAG_ONE_SHOT, the pending intent can be sent only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
				PendingIntent.FLAG_ONE_SHOT);

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// Ticker, title and text come from the PushMessage, and auto-cancel removes the
		// notification when it is tapped.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
				.setSmallIcon(R.mipmap.ic_launcher)
				.setTicker(pushMessage.getTicker())
				.setContentTitle(pushMessage.getContentTitle())
				.setContentText(pushMessage.getContentText())
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// The fixed id 0 makes each new push replace the previous notification instead of
		// stacking.
		notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
	}
}
