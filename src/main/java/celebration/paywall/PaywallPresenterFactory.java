/*
 * Adapts PaywallDependenciesFactory to the CelebrationViewModelFactory interface, so create builds
 * a new CelebrationViewModelImpl on each call.
 */
package celebration.paywall;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PaywallPresenterFactory implements CelebrationViewModelFactory {
  private final PaywallDependenciesFactory dependencies;

  PaywallPresenterFactory(PaywallDependenciesFactory dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public CelebrationViewModelImpl create() {
    return dependencies.createPresenter();
  }

  public static Provider<CelebrationViewModelFactory> provide(
      PaywallDependenciesFactory dependencies) {
    // InstanceFactory wraps this one adapter object, so the returned provider hands out the same
    // factory on every get.
    return InstanceFactory.create(new PaywallPresenterFactory(dependencies));
  }
}
