/*
 * Implements AppComponent by wiring the module factories into providers and member injectors. A
 * caller first sets an AppModule on the Builder, may replace the other three modules, and then
 * calls build. The constructor runs initialize once, which creates every provider before any
 * inject call can use them. Picasso, its OkHttpClient, Gson, SharedPreferences and the Push
 * preference are cached per component, so all activities, views and the service injected by one
 * component share those instances.
 */
package com.bratetra.slot.game.module.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bratetra.slot.game.TheApplication;
import com.bratetra.slot.game.module.modules.AppModule;
import com.bratetra.slot.game.module.modules.AppModule_ProvideContextFactory;
import com.bratetra.slot.game.module.modules.AppModule_ProvidesPicassoFactory;
import com.bratetra.slot.game.module.modules.AppModule_ProvidesSharedPreferencesFactory;
import com.bratetra.slot.game.module.modules.GsonModule;
import com.bratetra.slot.game.module.modules.GsonModule_ProvideLowerCaseGsonFactory;
import com.bratetra.slot.game.module.modules.OkHttpClientModule;
import com.bratetra.slot.game.module.modules.OkHttpClientModule_ProvidesPicassoOkHttpClientFactory;
import com.bratetra.slot.game.module.modules.PreferenceModule;
import com.bratetra.slot.game.module.modules.PreferenceModule_ProvidesPushFactory;
import com.bratetra.slot.game.module.objects.prefs.ObjectPreference;
import com.bratetra.slot.game.module.objects.push.Push;
import com.bratetra.slot.game.service.AppFirebaseMessagingService;
import com.bratetra.slot.game.service.AppFirebaseMessagingService_MembersInjector;
import com.bratetra.slot.game.ui.LogoActivity;
import com.bratetra.slot.game.ui.LogoActivity_MembersInjector;
import com.bratetra.slot.game.ui.MainActivity;
import com.bratetra.slot.game.ui.MainActivity_MembersInjector;
import com.bratetra.slot.game.ui.adapter.NavigationAdapter;
import com.bratetra.slot.game.ui.adapter.NavigationAdapter_Factory;
import com.bratetra.slot.game.ui.base.BaseAppActivity;
import com.bratetra.slot.game.ui.base.NavigationActivity;
import com.bratetra.slot.game.ui.base.NavigationActivity_MembersInjector;
import com.bratetra.slot.game.ui.views.NavigationView;
import com.bratetra.slot.game.ui.views.NavigationView_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so each get goes back to the module rather than returning a cached
   * value.
   */
  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> providesPicassoOkHttpClientProvider;

  private Provider<Picasso> providesPicassoProvider;

  private MembersInjector<LogoActivity> logoActivityMembersInjector;

  private Provider<Gson> provideLowerCaseGsonProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<ObjectPreference<Push>> providesPushProvider;

  private Provider<NavigationAdapter> navigationAdapterProvider;

  private MembersInjector<NavigationActivity> navigationActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<AppFirebaseMessagingService> appFirebaseMessagingServiceMembersInjector;

  private MembersInjector<NavigationView> navigationViewMembersInjector;

  /**
   * Only reachable through Builder.build, which guarantees an AppModule and fills in the other
   * modules first.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider references it is given, so a provider must
   * be assigned before the line that passes it on. Moving the Push line above the Gson or
   * SharedPreferences line would hand its factory null.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        AppModule_ProvideContextFactory.create(builder.appModule);
    // DoubleCheck memoizes the first result, so the client is built once and reused on later get
    // calls.
    this.providesPicassoOkHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientModule_ProvidesPicassoOkHttpClientFactory.create(
                builder.okHttpClientModule));
    // Picasso is built from the context and the single cached client, and is then cached itself.
    this.providesPicassoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesPicassoFactory.create(
                builder.appModule, provideContextProvider, providesPicassoOkHttpClientProvider));
    this.logoActivityMembersInjector = LogoActivity_MembersInjector.create(providesPicassoProvider);
    this.provideLowerCaseGsonProvider =
        DoubleCheck.provider(
            GsonModule_ProvideLowerCaseGsonFactory.create(builder.gsonModule));
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSharedPreferencesFactory.create(
                builder.appModule, provideContextProvider));
    // The Push preference is built from the cached Gson and SharedPreferences and cached in turn,
    // so the service and both activities get one shared instance.
    this.providesPushProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesPushFactory.create(
                builder.preferenceModule,
                provideLowerCaseGsonProvider,
                providesSharedPreferencesProvider));
    // Unscoped, so each get yields a new NavigationAdapter, and the no-op injector leaves that
    // adapter's own members untouched.
    this.navigationAdapterProvider =
        NavigationAdapter_Factory.create(
            MembersInjectors.noOp());
    // NavigationActivity and MainActivity receive the same three providers, so they share one
    // Picasso and one Push preference.
    this.navigationActivityMembersInjector =
        NavigationActivity_MembersInjector.create(
            providesPicassoProvider, providesPushProvider, navigationAdapterProvider);
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            providesPicassoProvider, providesPushProvider, navigationAdapterProvider);
    // The messaging service receives only the Push preference.
    this.appFirebaseMessagingServiceMembersInjector =
        AppFirebaseMessagingService_MembersInjector.create(providesPushProvider);
    this.navigationViewMembersInjector =
        NavigationView_MembersInjector.create(providesPicassoProvider);
  }

  @Override
  public void inject(TheApplication instance) {
    // The no-op injector leaves the instance unchanged, since no members of this type are bound.
    MembersInjectors.<TheApplication>noOp().injectMembers(instance);
  }

  @Override
  public void inject(BaseAppActivity instance) {
    MembersInjectors.<BaseAppActivity>noOp().injectMembers(instance);
  }

  @Override
  public void inject(LogoActivity instance) {
    // Sets the Picasso member from the cached provider; calling this again on the same activity
    // sets the same instance.
    logoActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(NavigationActivity instance) {
    navigationActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(MainActivity instance) {
    mainActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(AppFirebaseMessagingService instance) {
    appFirebaseMessagingServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(NavigationView instance) {
    // Views get only Picasso, the same cached instance that the activities receive.
    navigationViewMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private AppModule appModule;

    private OkHttpClientModule okHttpClientModule;

    private PreferenceModule preferenceModule;

    private GsonModule gsonModule;

    private Builder() {}

    /**
     * AppModule is mandatory and has no default, so a missing one fails here with
     * IllegalStateException, while the other modules are default-constructed. Each build call
     * creates a separate component with its own cached singletons.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, as do the other three setters, and a later
     * call replaces the module set earlier.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }
  }
}
