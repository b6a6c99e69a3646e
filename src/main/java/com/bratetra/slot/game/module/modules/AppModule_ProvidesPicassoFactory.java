/*
 * Adapts AppModule.providesPicasso to the Factory interface. get() resolves a Context and an
 * OkHttpClient from the two providers, passes them to the module and throws if the result is null.
 * Nothing is cached here, so two get() calls build two Picasso instances; sharing one depends on a
 * scope applied around this factory.
 */
package com.bratetra.slot.game.module.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory that provides {@link Picasso} from {@link AppModule}.
 */
public final class AppModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvidesPicassoFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Both providers are asked on every call, so an unscoped OkHttpClient provider would hand each
    // Picasso a new client.
    return Preconditions.checkNotNull(
        module.providesPicasso(contextProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvidesPicassoFactory(module, contextProvider, okHttpClientProvider);
  }
}
