package resources;

import Ya.e_2;
import Ya.j_2;

import android.content.res.Resources;

/**
 * Wraps the resolved Resources in a fresh ResourcesWrapper on every get call.
 */
public final class ResourcesWrapperFactory implements e_2<ResourcesWrapper> {
  private final j_2<Resources> resourcesProvider;

  public ResourcesWrapperFactory(j_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourcesWrapper get() {
    // Resources is fetched at call time, so a provider that changes its instance is reflected in
    // later wrappers.
    return newInstance(resourcesProvider.get());
  }

  public static ResourcesWrapperFactory create(
      j_2<Resources> resourcesProvider) {
    return new ResourcesWrapperFactory(resourcesProvider);
  }

  public static ResourcesWrapper newInstance(Resources resources) {
    return new ResourcesWrapper(resources);
  }
}
