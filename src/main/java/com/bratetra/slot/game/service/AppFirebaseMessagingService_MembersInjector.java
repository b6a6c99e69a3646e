/*
 * Fills AppFirebaseMessagingService's push preference field from a Provider, taking a new get()
 * result on every injection.
 */
package com.bratetra.slot.game.service;

import com.bratetra.slot.game.module.objects.prefs.ObjectPreference;
import com.bratetra.slot.game.module.objects.push.Push;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppFirebaseMessagingService_MembersInjector
    implements MembersInjector<AppFirebaseMessagingService> {
  private final Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider;

  public AppFirebaseMessagingService_MembersInjector(
      Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider fails at the first
    // get().
    assert mPushObjectPreferenceProvider != null;
    this.mPushObjectPreferenceProvider = mPushObjectPreferenceProvider;
  }

  public static MembersInjector<AppFirebaseMessagingService> create(
      Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider) {
    return new AppFirebaseMessagingService_MembersInjector(mPushObjectPreferenceProvider);
  }

  @Override
  public void injectMembers(AppFirebaseMessagingService instance) {
    // Null instances are rejected up front; the static injector below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPushObjectPreference = mPushObjectPreferenceProvider.get();
  }

  /**
   * Sets the one field directly from the given provider, for callers outside this injector.
   */
  public static void injectMPushObjectPreference(
      AppFirebaseMessagingService instance,
      Provider<ObjectPreference<Push>> mPushObjectPreferenceProvider) {
    instance.mPushObjectPreference = mPushObjectPreferenceProvider.get();
  }
}
