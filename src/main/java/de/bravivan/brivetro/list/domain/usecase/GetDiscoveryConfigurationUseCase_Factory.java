/*
 * Supplies GetDiscoveryConfigurationUseCase, whose single dependency is a
 * DiscoveryConfigurationRepository. The factory defers resolving that repository until get() and
 * then passes it to newInstance, which calls the constructor. create() is the static route to a
 * factory, and newInstance lets code with a repository already in hand skip the provider.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository;

public final class GetDiscoveryConfigurationUseCase_Factory implements Factory<GetDiscoveryConfigurationUseCase> {
  private final Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider;

  public GetDiscoveryConfigurationUseCase_Factory(
      Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    this.discoveryConfigurationRepositoryProvider = discoveryConfigurationRepositoryProvider;
  }

  @Override
  public GetDiscoveryConfigurationUseCase get() {
    // Each call resolves the repository again and returns a separate use case, so the factory
    // itself never caches one.
    return newInstance(discoveryConfigurationRepositoryProvider.get());
  }

  public static GetDiscoveryConfigurationUseCase_Factory create(
      Provider<DiscoveryConfigurationRepository> discoveryConfigurationRepositoryProvider) {
    return new GetDiscoveryConfigurationUseCase_Factory(discoveryConfigurationRepositoryProvider);
  }

  public static GetDiscoveryConfigurationUseCase newInstance(
      DiscoveryConfigurationRepository discoveryConfigurationRepository) {
    return new GetDiscoveryConfigurationUseCase(discoveryConfigurationRepository);
  }
}
