package com.bratetra.slot.game.module.modules;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides a Gson whose field names are lower case with underscores.
 */
@Module
public class GsonModule {

    @Provides
    @Singleton
    Gson provideLowerCaseGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }
}
