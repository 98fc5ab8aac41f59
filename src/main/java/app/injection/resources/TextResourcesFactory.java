/*
 * Assembles TextResources from Android Resources and a UrlTransformer, both drawn from providers.
 * get() fetches each dependency anew on every call and hands both to newInstance, which fixes the
 * argument order that the TextResources constructor expects.
 */
package app.injection.resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

import strings.UrlTransformer;

public final class TextResourcesFactory implements Factory<TextResources> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Holds the source of the UrlTransformer, which is passed second, after Resources.
   */
  private final Provider<UrlTransformer> configProvider;

  public TextResourcesFactory(Provider<Resources> resourcesProvider,
      Provider<UrlTransformer> configProvider) {
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
  }

  public static TextResourcesFactory create(Provider<Resources> resourcesProvider,
      Provider<UrlTransformer> configProvider) {
    return new TextResourcesFactory(resourcesProvider, configProvider);
  }

  public static TextResources newInstance(Resources resources, UrlTransformer config) {
    return new TextResources(resources, config);
  }

  @Override
  public TextResources get() {
    return newInstance(resourcesProvider.get(), configProvider.get());
  }
}
