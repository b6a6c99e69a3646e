/*
 * Holds a single PushMessage, parsed from the JSON key push_message and carried between components
 * through Parceler.
 */
package com.bratetra.slot.game.module.objects.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Push {

	@Expose
	@SerializedName("push_message")
	public PushMessage pushMessage;

	public PushMessage getPushMessage() {
		return pushMessage;
	}

	public void setPushMessage(PushMessage pushMessage) {
		this.pushMessage = pushMessage;
	}
}
