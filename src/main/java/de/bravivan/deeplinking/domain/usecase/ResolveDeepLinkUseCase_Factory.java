/*
 * Creates ResolveDeepLinkUseCase objects by taking a DeepLinkManager from the stored provider in
 * get() and passing it to newInstance.
 */
package de.bravivan.deeplinking.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.deeplinking.domain.DeepLinkManager;

public final class ResolveDeepLinkUseCase_Factory implements Factory<ResolveDeepLinkUseCase> {
  private final Provider<DeepLinkManager> managerProvider;

  public ResolveDeepLinkUseCase_Factory(Provider<DeepLinkManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static ResolveDeepLinkUseCase_Factory create(Provider<DeepLinkManager> managerProvider) {
    return new ResolveDeepLinkUseCase_Factory(managerProvider);
  }

  /**
   * Static, so code that already holds a DeepLinkManager can build the use case without going
   * through a provider.
   */
  public static ResolveDeepLinkUseCase newInstance(DeepLinkManager manager) {
    return new ResolveDeepLinkUseCase(manager);
  }

  @Override
  public ResolveDeepLinkUseCase get() {
    return newInstance(managerProvider.get());
  }
}
