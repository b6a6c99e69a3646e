/*
 * Builds NavigationAdapter instances for Dagger: each get() call constructs a new adapter and runs
 * the supplied members injector on it before returning it, so separate calls never share an
 * adapter.
 */
package com.bratetra.slot.game.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NavigationAdapter_Factory implements Factory<NavigationAdapter> {
  private final MembersInjector<NavigationAdapter> navigationAdapterMembersInjector;

  public NavigationAdapter_Factory(
      MembersInjector<NavigationAdapter> navigationAdapterMembersInjector) {
    // The check runs only when the JVM has assertions enabled.
    assert navigationAdapterMembersInjector != null;
    this.navigationAdapterMembersInjector = navigationAdapterMembersInjector;
  }

  @Override
  public NavigationAdapter get() {
    return MembersInjectors.injectMembers(
        navigationAdapterMembersInjector, new NavigationAdapter());
  }

  public static Factory<NavigationAdapter> create(
      MembersInjector<NavigationAdapter> navigationAdapterMembersInjector) {
    return new NavigationAdapter_Factory(navigationAdapterMembersInjector);
  }
}
