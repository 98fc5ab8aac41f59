/*
 * Builds a LikeResourceRepository around a PreferenceStore. create wraps a provider in a factory,
 * and each get pulls a store from that provider and passes it to newInstance, which does the
 * construction.
 */
package app.messaging.likes;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;

public final class ViewStateFactory implements Factory<LikeResourceRepository> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public ViewStateFactory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static ViewStateFactory create(Provider<PreferenceStore> preferenceStoreProvider) {
    return new ViewStateFactory(preferenceStoreProvider);
  }

  public static LikeResourceRepository newInstance(PreferenceStore preferenceStore) {
    return new LikeResourceRepository(preferenceStore);
  }

  /**
   * Nothing is cached here: every call asks the provider again and constructs a new repository.
   */
  @Override
  public LikeResourceRepository get() {
    return newInstance(preferenceStoreProvider.get());
  }
}
