/*
 * Fills LogoActivity's mPicasso field from a Provider, calling get() on every injection.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectMPicasso skips that check.
 */
package com.bratetra.slot.game.ui;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoActivity_MembersInjector implements MembersInjector<LogoActivity> {
  private final Provider<Picasso> mPicassoProvider;

  public LogoActivity_MembersInjector(Provider<Picasso> mPicassoProvider) {
    // Checked only when assertions are enabled.
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<LogoActivity> create(Provider<Picasso> mPicassoProvider) {
    return new LogoActivity_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(LogoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMPicasso(LogoActivity instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }
}
