/*
 * Builds IsComplianceAvailableUseCaseImpl objects from an AppConfiguration provider and a
 * GetOwnerLocationUseCase provider. create only stores them. Each get resolves both and passes
 * them to newInstance, which calls the constructor, so every call returns a new use case.
 */
package de.bravivan.legaldocument.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase;
import de.bravivan.core.models.AppConfiguration;

public final class IsComplianceAvailableUseCaseImpl_Factory implements Factory<IsComplianceAvailableUseCaseImpl> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<GetOwnerLocationUseCase> getOwnerLocationProvider;

  public IsComplianceAvailableUseCaseImpl_Factory(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.getOwnerLocationProvider = getOwnerLocationProvider;
  }

  @Override
  public IsComplianceAvailableUseCaseImpl get() {
    // Arguments are evaluated left to right, so the configuration provider is asked before the
    // owner-location provider.
    return newInstance(appConfigurationProvider.get(), getOwnerLocationProvider.get());
  }

  public static IsComplianceAvailableUseCaseImpl_Factory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    return new IsComplianceAvailableUseCaseImpl_Factory(appConfigurationProvider, getOwnerLocationProvider);
  }

  public static IsComplianceAvailableUseCaseImpl newInstance(AppConfiguration appConfiguration,
      GetOwnerLocationUseCase getOwnerLocation) {
    // The argument order must match the constructor: the configuration comes first, then the
    // owner-location use case.
    return new IsComplianceAvailableUseCaseImpl(appConfiguration, getOwnerLocation);
  }
}
