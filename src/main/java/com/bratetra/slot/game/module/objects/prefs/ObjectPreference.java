/*
 * Serialises an object with the given Gson and writes it as a string under a fixed key of the
 * given SharedPreferences.
 */
package com.bratetra.slot.game.module.objects.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * One object kept as JSON under one key of a SharedPreferences.
 */
public class ObjectPreference<T> {

    private final Gson mGson;

    private final SharedPreferences mPreferences;

    private final String mKey;

    public ObjectPreference(Gson gson, SharedPreferences preferences, String key) {
        mGson = gson;
        mPreferences = preferences;
        mKey = key;
    }

    public void setObject(T object) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting a failed write.
        mPreferences.edit().putString(mKey, mGson.toJson(object)).apply();
    }
}
