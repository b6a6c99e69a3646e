/*
 * Dagger member injector that fills NavigationView's mPicasso from a Provider. injectMembers
 * rejects a null instance, while the static injectMPicasso sets the same field with no check. Each
 * call asks the provider afresh, so whether the instance is shared depends on the provider's
 * scope.
 */
package com.bratetra.slot.game.ui.views;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationView_MembersInjector implements MembersInjector<NavigationView> {
  private final Provider<Picasso> mPicassoProvider;

  public NavigationView_MembersInjector(Provider<Picasso> mPicassoProvider) {

    // The assert runs only when assertions are enabled, so a null provider can otherwise pass
    // until get is called.
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<NavigationView> create(Provider<Picasso> mPicassoProvider) {
    return new NavigationView_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(NavigationView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMPicasso(
      NavigationView instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }
}
