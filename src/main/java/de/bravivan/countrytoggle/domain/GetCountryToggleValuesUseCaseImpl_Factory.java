/*
 * Builds GetCountryToggleValuesUseCaseImpl objects for Dagger from three providers: a
 * DebugToggleRepository, a ConfigurationRepository and a Set of Toggle values. create only stores
 * the providers. Each get() resolves all three in that order and passes them to newInstance, which
 * calls the constructor with the same argument order.
 */
package de.bravivan.countrytoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.model.Toggle;
import de.bravivan.debugtoogle.domain.DebugToggleRepository;
import de.bravivan.featuretoggle.domain.repository.ConfigurationRepository;

import java.util.Set;

public final class GetCountryToggleValuesUseCaseImpl_Factory implements Factory<GetCountryToggleValuesUseCaseImpl> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Supplies the Set of Toggle objects that the use case receives as its features parameter. How
   * that set is assembled is decided wherever this provider is bound, not here.
   */
  private final Provider<Set<Toggle>> featuresProvider;

  public GetCountryToggleValuesUseCaseImpl_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Set<Toggle>> featuresProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public GetCountryToggleValuesUseCaseImpl get() {
    // Every provider is queried on each call, so each get() builds a new use case. That use case
    // holds whichever repositories and toggle set the providers return at that moment.
    return newInstance(debugToggleRepositoryProvider.get(), configurationRepositoryProvider.get(), featuresProvider.get());
  }

  public static GetCountryToggleValuesUseCaseImpl_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Set<Toggle>> featuresProvider) {
    return new GetCountryToggleValuesUseCaseImpl_Factory(debugToggleRepositoryProvider, configurationRepositoryProvider, featuresProvider);
  }

  public static GetCountryToggleValuesUseCaseImpl newInstance(
      DebugToggleRepository debugToggleRepository,
      ConfigurationRepository configurationRepository, Set<Toggle> features) {
    return new GetCountryToggleValuesUseCaseImpl(debugToggleRepository, configurationRepository, features);
  }
}
