/*
 * Supplies GetTogglesUseCase objects from a DebugToggleRepository, a
 * GetUserConfigurationFromCacheUseCase and a Set of Toggle values. create keeps the three
 * providers. get() resolves them left to right and passes the results to newInstance, which calls
 * the constructor.
 */
package de.bravivan.toggles.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.model.Toggle;
import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

import java.util.Set;

public final class GetTogglesUseCase_Factory implements Factory<GetTogglesUseCase> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  private final Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider;

  /**
   * Yields the whole Set of Toggle definitions as one value. How many toggles it holds is decided
   * by whatever binds this provider, and an empty set is passed on as is, since this factory does
   * no check.
   */
  private final Provider<Set<Toggle>> featuresProvider;

  public GetTogglesUseCase_Factory(Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Provider<Set<Toggle>> featuresProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.getUserConfigurationFromCacheProvider = getUserConfigurationFromCacheProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Each call creates a new use case. The set is fetched again on every call, so the provider
   * alone decides whether it is the same object each time.
   */
  @Override
  public GetTogglesUseCase get() {
    return newInstance(debugToggleRepositoryProvider.get(), getUserConfigurationFromCacheProvider.get(), featuresProvider.get());
  }

  public static GetTogglesUseCase_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheProvider,
      Provider<Set<Toggle>> featuresProvider) {
    return new GetTogglesUseCase_Factory(debugToggleRepositoryProvider, getUserConfigurationFromCacheProvider, featuresProvider);
  }

  public static GetTogglesUseCase newInstance(DebugToggleRepository debugToggleRepository,
      GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase,
      Set<Toggle> features) {
    return new GetTogglesUseCase(debugToggleRepository, getUserConfigurationFromCacheUseCase, features);
  }
}
