/*
 * Dagger factory that builds a LocalStorageBooleanStore from a PreferenceStore. get resolves the
 * store through the provider and hands it to the static create, so every get constructs a new
 * LocalStorageBooleanStore. The constructor and of only capture the provider and resolve nothing.
 */
package app.feature.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;

public final class ViewModelFactory implements Factory<LocalStorageBooleanStore> {
  private final Provider<PreferenceStore> preferenceStore;

  public ViewModelFactory(Provider<PreferenceStore> preferenceStore) {
    this.preferenceStore = preferenceStore;
  }

  @Override
  public LocalStorageBooleanStore get() {
    return create(preferenceStore.get());
  }

  public static ViewModelFactory of(Provider<PreferenceStore> preferenceStore) {
    return new ViewModelFactory(preferenceStore);
  }

  public static LocalStorageBooleanStore create(PreferenceStore preferenceStore) {
    return new LocalStorageBooleanStore(preferenceStore);
  }
}
