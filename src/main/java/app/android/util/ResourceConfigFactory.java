/*
 * Builds a ResourceReader around Android Resources. get() asks resourcesProvider for a Resources
 * object at the moment of the call and passes it to newInstance, so nothing is cached between
 * calls. Callers that already hold Resources can call newInstance directly.
 */
package app.android.util;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourceConfigFactory implements Factory<ResourceReader> {
  private final Provider<Resources> resourcesProvider;

  public ResourceConfigFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceConfigFactory create(Provider<Resources> resourcesProvider) {
    return new ResourceConfigFactory(resourcesProvider);
  }

  public static ResourceReader newInstance(Resources resources) {
    return new ResourceReader(resources);
  }

  @Override
  public ResourceReader get() {
    return newInstance(resourcesProvider.get());
  }
}
