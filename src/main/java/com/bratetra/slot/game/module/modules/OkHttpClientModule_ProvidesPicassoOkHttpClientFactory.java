/*
 * Adapts OkHttpClientModule.providesPicassoOkHttpClient to the Factory interface. get() asks the
 * module for a client on every call and throws if it is null, and create() only calls the
 * constructor. Each unscoped get() would therefore yield a separate client with its own connection
 * pool and dispatcher threads.
 */
package com.bratetra.slot.game.module.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Factory that provides Picasso's {@link OkHttpClient} from {@link OkHttpClientModule}.
 */
public final class OkHttpClientModule_ProvidesPicassoOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_ProvidesPicassoOkHttpClientFactory(OkHttpClientModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.providesPicassoOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(OkHttpClientModule module) {
    return new OkHttpClientModule_ProvidesPicassoOkHttpClientFactory(module);
  }
}
