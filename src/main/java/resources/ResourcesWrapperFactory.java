/*
 * Wraps an Android Resources object, resolved from the provider on each get, in a new
 * ResourcesWrapper. The factory itself holds only that provider.
 */
package resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

public final class ResourcesWrapperFactory implements Factory<ResourcesWrapper> {
  private final Provider<Resources> resourcesProvider;

  public ResourcesWrapperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourcesWrapper get() {
    // No wrapper is reused between calls; each get constructs a new one.
    return newInstance(resourcesProvider.get());
  }

  public static ResourcesWrapperFactory create(
      Provider<Resources> resourcesProvider) {
    return new ResourcesWrapperFactory(resourcesProvider);
  }

  public static ResourcesWrapper newInstance(Resources resources) {
    return new ResourcesWrapper(resources);
  }
}
