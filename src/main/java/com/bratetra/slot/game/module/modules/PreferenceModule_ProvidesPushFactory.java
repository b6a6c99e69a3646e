/*
 * Supplies the Push ObjectPreference by calling PreferenceModule.providesPush with a Gson and a
 * SharedPreferences drawn from the given providers. The component wraps this factory in
 * DoubleCheck, so get normally runs once per component, while the factory itself caches nothing.
 */
package com.bratetra.slot.game.module.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bratetra.slot.game.module.objects.prefs.ObjectPreference;
import com.bratetra.slot.game.module.objects.push.Push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that provides the {@link Push} {@link ObjectPreference} from {@link PreferenceModule}.
 */
public final class PreferenceModule_ProvidesPushFactory
    implements Factory<ObjectPreference<Push>> {
  private final PreferenceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceModule_ProvidesPushFactory(
      PreferenceModule module,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // These asserts check the arguments only when the JVM runs with assertions enabled; otherwise
    // a null is stored and surfaces when get runs.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectPreference<Push> get() {
    // Both providers are asked afresh on every call, and a null from providesPush becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesPush(gsonProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectPreference<Push>> create(
      PreferenceModule module,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesPushFactory(module, gsonProvider, preferencesProvider);
  }
}
