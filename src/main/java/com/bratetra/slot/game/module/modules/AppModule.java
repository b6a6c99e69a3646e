/*
 * Supplies the application as the Context and builds on it one Picasso, which downloads through
 * the injected OkHttpClient, and the default SharedPreferences. The @Singleton methods let a
 * singleton component keep one instance of each. The Context method is unscoped but always returns
 * the same application object.
 */
package com.bratetra.slot.game.module.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Provides the application context and what is built on it: Picasso and the SharedPreferences.
 */
@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    Picasso providesPicasso(Context context, OkHttpClient okHttpClient) {
        // Picasso fetches images through the passed OkHttpClient instead of creating a default
        // client of its own.
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
