/*
 * Builds ResolveDeepLinkUseCase objects around a DeepLinkManager taken from a provider; create()
 * makes the factory and get() passes the provider's value to newInstance.
 */
package de.bravivan.messenger.deeplink.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.messenger.deeplink.domain.DeepLinkManager;

import dagger.internal.Provider;

public final class ResolveDeepLinkUseCase_Factory implements Factory<ResolveDeepLinkUseCase> {
  /**
   * Held rather than read at construction, so the manager is looked up only when get() runs.
   */
  private final Provider<DeepLinkManager> managerProvider;

  public ResolveDeepLinkUseCase_Factory(Provider<DeepLinkManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static ResolveDeepLinkUseCase_Factory create(
      Provider<DeepLinkManager> managerProvider) {
    return new ResolveDeepLinkUseCase_Factory(managerProvider);
  }

  public static ResolveDeepLinkUseCase newInstance(DeepLinkManager manager) {
    return new ResolveDeepLinkUseCase(manager);
  }

  @Override
  public ResolveDeepLinkUseCase get() {
    return newInstance(managerProvider.get());
  }
}
