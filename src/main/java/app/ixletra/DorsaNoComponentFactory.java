/*
 * Adapts DorsaNoComponentDependencies to DorsaNoFragmentFactory. Each createFragment call is
 * forwarded to build with the same flag and returns a view model. create wraps one adapter in an
 * InstanceFactory, so every get on that provider returns the same adapter.
 */
package app.ixletra;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.view.DorsaNoViewModelImpl;

public final class DorsaNoComponentFactory implements DorsaNoFragmentFactory {
  private final DorsaNoComponentDependencies dependencies;

  DorsaNoComponentFactory(DorsaNoComponentDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public DorsaNoViewModelImpl createFragment(boolean isOwnProfile) {
    return dependencies.build(isOwnProfile);
  }

  public static Provider<DorsaNoFragmentFactory> create(
      DorsaNoComponentDependencies dependencies) {
    return InstanceFactory.create(new DorsaNoComponentFactory(dependencies));
  }
}
