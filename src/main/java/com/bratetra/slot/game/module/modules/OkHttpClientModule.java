package com.bratetra.slot.game.module.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Provides the HTTP client that Picasso downloads images with.
 */
@Module
public class OkHttpClientModule {

    @Provides
    @Singleton
    OkHttpClient providesPicassoOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }
}
