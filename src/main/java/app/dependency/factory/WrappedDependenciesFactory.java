/*
 * Supplies a PaywallDataFactory that wraps a PaywallViewDataFactory, the type
 * ComponentBundleFactory produces. get fetches one from the stored provider, and the static
 * provide method builds a new PaywallDataFactory around it on every call.
 */
package app.dependency.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WrappedDependenciesFactory implements Factory<PaywallDataFactory> {
  private final Provider<PaywallViewDataFactory> componentProvider;

  public WrappedDependenciesFactory(Provider<PaywallViewDataFactory> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static WrappedDependenciesFactory create(
      Provider<PaywallViewDataFactory> componentProvider) {
    return new WrappedDependenciesFactory(componentProvider);
  }

  public static PaywallDataFactory provideWrappedDependencies(PaywallViewDataFactory component) {
    return new PaywallDataFactory(component);
  }

  @Override
  public PaywallDataFactory get() {
    return provideWrappedDependencies(componentProvider.get());
  }
}
