/*
 * Declares the application's Dagger component, assembled from the app, HTTP client, preference and
 * Gson modules. Each inject method fills the injectable members of one receiver type, and callers
 * reach these methods through the static helpers in DependencyInjection. Because the interface
 * carries the Singleton and ForApplication scopes, bindings with those scopes live once per built
 * component.
 */
package com.bratetra.slot.game.module.components;

import com.bratetra.slot.game.TheApplication;
import com.bratetra.slot.game.module.annotations.ForApplication;
import com.bratetra.slot.game.module.modules.AppModule;
import com.bratetra.slot.game.module.modules.GsonModule;
import com.bratetra.slot.game.module.modules.OkHttpClientModule;
import com.bratetra.slot.game.module.modules.PreferenceModule;
import com.bratetra.slot.game.service.AppFirebaseMessagingService;
import com.bratetra.slot.game.ui.LogoActivity;
import com.bratetra.slot.game.ui.MainActivity;
import com.bratetra.slot.game.ui.base.BaseAppActivity;
import com.bratetra.slot.game.ui.base.NavigationActivity;
import com.bratetra.slot.game.ui.views.NavigationView;

import dagger.Component;

import javax.inject.Singleton;

/**
 * {@link AppComponent} is the component interface for Dependency Injection.
 */
@Singleton
@ForApplication
@Component(modules = {
        AppModule.class,
        OkHttpClientModule.class,
        PreferenceModule.class,
        GsonModule.class,
})
public interface AppComponent {

    // The built component injects nothing into this type or into BaseAppActivity, since no members
    // of either are bound.
    void inject(TheApplication instance);

    void inject(BaseAppActivity instance);

    void inject(LogoActivity instance);

    void inject(NavigationActivity instance);

    void inject(AppFirebaseMessagingService instance);

    void inject(MainActivity instance);

    void inject(NavigationView instance);

}
