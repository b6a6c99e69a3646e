/*
 * Supplies one ObjectPreference for Push objects, built from the injected Gson and the default
 * SharedPreferences. It is stored under the key pref_catalog, and the same string is the @Named
 * qualifier that injection sites must use.
 */
package com.bratetra.slot.game.module.modules;

import android.content.SharedPreferences;

import com.bratetra.slot.game.module.objects.prefs.ObjectPreference;
import com.bratetra.slot.game.module.objects.push.Push;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Provides the preferences that keep objects as JSON.
 */
@Module
public class PreferenceModule {

    /**
     * Key and qualifier are one constant, so renaming it moves where the JSON is written and
     * leaves values saved under the old key behind.
     */
    public static final String PREF_CATALOG = "pref_catalog";

    @Provides
    @Singleton
    @Named(PREF_CATALOG)
    ObjectPreference<Push> providesPush(Gson gson, SharedPreferences preferences) {
        return new ObjectPreference<>(gson, preferences, PREF_CATALOG);
    }
}
