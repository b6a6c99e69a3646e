/*
 * Builds the dependency graph once in onCreate from an AppModule wrapping this application, and
 * keeps the running instance in a static field so code without a Context can reach it through
 * get().
 */
package com.bratetra.slot.game;

import android.app.Application;

import com.bratetra.slot.game.module.components.AppComponent;
import com.bratetra.slot.game.module.components.DaggerAppComponent;
import com.bratetra.slot.game.module.modules.AppModule;

/**
 * The application: builds the dependency graph once and hands it out through get().
 */
public class TheApplication extends Application {

    /**
     * Null until onCreate runs, so get() returns null before the application is created.
     */
    private static TheApplication sInstance;

    private AppComponent mComponent;

    public static TheApplication get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        mComponent.inject(this);
    }

    public AppComponent getComponent() {
        return mComponent;
    }
}
