/*
 * Injects MainActivity's three dependencies from Providers on each call. Picasso and the
 * NavigationAdapter go through NavigationActivity_MembersInjector's static helpers, and the push
 * preference is assigned directly. The constructor asserts that each provider is non-null, a check
 * active only with assertions enabled.
 */
package com.bratetra.slot.game.ui;

import com.bratetra.slot.game.module.objects.prefs.ObjectPreference;
import com.bratetra.slot.game.module.objects.push.Push;
import com.bratetra.slot.game.ui.adapter.NavigationAdapter;
import com.bratetra.slot.game.ui.base.NavigationActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider;

  private final Provider<NavigationAdapter> mNavigationAdapterProvider;

  public MainActivity_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider,
      Provider<NavigationAdapter> mNavigationAdapterProvider) {
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mPushObjectPreferenceProvider != null;
    this.mPushObjectPreferenceProvider = mPushObjectPreferenceProvider;
    assert mNavigationAdapterProvider != null;
    this.mNavigationAdapterProvider = mNavigationAdapterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Picasso> mPicassoProvider,
      Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider,
      Provider<NavigationAdapter> mNavigationAdapterProvider) {
    return new MainActivity_MembersInjector(
        mPicassoProvider, mPushObjectPreferenceProvider, mNavigationAdapterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is Picasso, then the push preference, then the adapter. Each get() runs per
    // injection, so a failing provider leaves the later fields unset.
    NavigationActivity_MembersInjector.injectMPicasso(instance, mPicassoProvider);
    instance.mPushObjectPreference = mPushObjectPreferenceProvider.get();
    NavigationActivity_MembersInjector.injectMNavigationAdapter(instance, mNavigationAdapterProvider);
  }
}
