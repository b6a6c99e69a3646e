/*
 * Routes each object that needs injection to the application-wide Dagger component. Every overload
 * fetches the component from TheApplication.get() on each call, so the application object and its
 * component must exist before any of these run. The overload is chosen from the argument's static
 * type, so an object passed through a variable typed as another listed class reaches that class's
 * inject method instead.
 */
package com.bratetra.slot.game.module;

import com.bratetra.slot.game.TheApplication;
import com.bratetra.slot.game.service.AppFirebaseMessagingService;
import com.bratetra.slot.game.ui.LogoActivity;
import com.bratetra.slot.game.ui.MainActivity;
import com.bratetra.slot.game.ui.base.BaseAppActivity;
import com.bratetra.slot.game.ui.base.NavigationActivity;
import com.bratetra.slot.game.ui.views.NavigationView;

/**
 * {@link DependencyInjection} is a class for injecting dependencies into our classes.
 */
public class DependencyInjection {

    public static void inject(MainActivity instance) {
        TheApplication.get().getComponent().inject(instance);
    }

    public static void inject(AppFirebaseMessagingService instance) {
        TheApplication.get().getComponent().inject(instance);
    }

    public static void inject(BaseAppActivity instance) {
        TheApplication.get().getComponent().inject(instance);
    }

    public static void inject(LogoActivity instance) {
        TheApplication.get().getComponent().inject(instance);
    }

    public static void inject(NavigationActivity instance) {
        TheApplication.get().getComponent().inject(instance);
    }

    public static void inject(NavigationView instance) {
        TheApplication.get().getComponent().inject(instance);
    }
}
