/*
 * Adapts GsonModule.provideLowerCaseGson to the Factory interface: each get() builds a fresh Gson
 * through the module and throws if it is null. That Gson maps a field such as contentTitle to
 * content_title, the key form the push JSON uses.
 */
package com.bratetra.slot.game.module.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides the lower-case {@link Gson} from {@link GsonModule}.
 */
public final class GsonModule_ProvideLowerCaseGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_ProvideLowerCaseGsonFactory(GsonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideLowerCaseGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(GsonModule module) {
    return new GsonModule_ProvideLowerCaseGsonFactory(module);
  }
}
