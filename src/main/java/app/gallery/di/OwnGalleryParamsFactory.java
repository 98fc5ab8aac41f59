/*
 * Dagger factory that builds a new LocalInfoBoxVisibilityRepository from a PreferenceStore each
 * time get is called; create wraps a provider, and the static provide does the construction so it
 * can also be called directly.
 */
package app.gallery.di;

import app.preferences.PreferenceStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnGalleryParamsFactory implements Factory<LocalInfoBoxVisibilityRepository> {
  private final Provider<PreferenceStore> paramsProvider;

  public OwnGalleryParamsFactory(Provider<PreferenceStore> paramsProvider) {
    this.paramsProvider = paramsProvider;
  }

  public static OwnGalleryParamsFactory create(Provider<PreferenceStore> paramsProvider) {
    return new OwnGalleryParamsFactory(paramsProvider);
  }

  public static LocalInfoBoxVisibilityRepository provide(PreferenceStore localStorage) {
    return new LocalInfoBoxVisibilityRepository(localStorage);
  }

  @Override
  public LocalInfoBoxVisibilityRepository get() {
    return provide(paramsProvider.get());
  }
}
