/*
 * Fills NavigationActivity's injected fields for Dagger. The constructor keeps one provider for
 * each of the three fields, and injectMembers calls each provider's get() and stores the result.
 * Each activity therefore receives whatever its providers return at that moment. The static
 * helpers set a single field from a given provider.
 */
package com.bratetra.slot.game.ui.base;

import com.bratetra.slot.game.module.objects.prefs.ObjectPreference;
import com.bratetra.slot.game.module.objects.push.Push;
import com.bratetra.slot.game.ui.adapter.NavigationAdapter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector
    implements MembersInjector<NavigationActivity> {
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider;
  private final Provider<NavigationAdapter> mNavigationAdapterProvider;

  public NavigationActivity_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider,
      Provider<NavigationAdapter> mNavigationAdapterProvider) {
    // These checks run only when assertions are enabled, so null providers are otherwise accepted
    // here.
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mPushObjectPreferenceProvider != null;
    this.mPushObjectPreferenceProvider = mPushObjectPreferenceProvider;
    assert mNavigationAdapterProvider != null;
    this.mNavigationAdapterProvider = mNavigationAdapterProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<Picasso> mPicassoProvider,
      Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider,
      Provider<NavigationAdapter> mNavigationAdapterProvider) {
    return new NavigationActivity_MembersInjector(
        mPicassoProvider, mPushObjectPreferenceProvider, mNavigationAdapterProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are set in this order, and each one takes a fresh get() call on its
    // provider.
    instance.mPicasso = mPicassoProvider.get();
    instance.mPushObjectPreference = mPushObjectPreferenceProvider.get();
    instance.mNavigationAdapter = mNavigationAdapterProvider.get();
  }

  /**
   * Sets only mPicasso and leaves the other fields as they are.
   */
  public static void injectMPicasso(
      NavigationActivity instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMNavigationAdapter(
      NavigationActivity instance, Provider<NavigationAdapter> mNavigationAdapterProvider) {
    instance.mNavigationAdapter = mNavigationAdapterProvider.get();
  }
}
