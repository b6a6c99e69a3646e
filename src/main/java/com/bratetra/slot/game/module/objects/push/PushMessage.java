package com.bratetra.slot.game.module.objects.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * What a push notification shows; the Parcelable wrapper reads and writes the fields directly.
 */
@Parcel
public class PushMessage {

	@Expose
	@SerializedName("ticker")
	public String ticker;

	@Expose
	@SerializedName("content_title")
	public String contentTitle;

	@Expose
	@SerializedName("content_text")
	public String contentText;

	public String getTicker() {
		return ticker;
	}

	public String getContentTitle() {
		return contentTitle;
	}

	public String getContentText() {
		return contentText;
	}
}
