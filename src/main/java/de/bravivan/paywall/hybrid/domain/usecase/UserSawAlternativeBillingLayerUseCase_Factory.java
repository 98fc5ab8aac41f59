/*
 * Builds UserSawAlternativeBillingLayerUseCase instances for Dagger from the same repository type
 * the billing-layer decision use case takes. Both can therefore work on one repository when the
 * binding supplies a shared instance. get() reads the single provider and delegates to
 * newInstance, which calls the constructor.
 */
package de.bravivan.paywall.hybrid.domain.usecase;

import de.bravivan.paywall.hybrid.domain.repository.ShouldShowAlternativeBillingLayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSawAlternativeBillingLayerUseCase_Factory implements Factory<UserSawAlternativeBillingLayerUseCase> {
  private final Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider;

  public UserSawAlternativeBillingLayerUseCase_Factory(
      Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider) {
    this.shouldShowAlternativeBillingLayerRepositoryProvider = shouldShowAlternativeBillingLayerRepositoryProvider;
  }

  @Override
  public UserSawAlternativeBillingLayerUseCase get() {
    return newInstance(shouldShowAlternativeBillingLayerRepositoryProvider.get());
  }

  public static UserSawAlternativeBillingLayerUseCase_Factory create(
      Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider) {
    return new UserSawAlternativeBillingLayerUseCase_Factory(shouldShowAlternativeBillingLayerRepositoryProvider);
  }

  public static UserSawAlternativeBillingLayerUseCase newInstance(
      ShouldShowAlternativeBillingLayerRepository shouldShowAlternativeBillingLayerRepository) {
    // Used by get() and open to callers that already hold a repository; this method does no null
    // check of its own before constructing.
    return new UserSawAlternativeBillingLayerUseCase(shouldShowAlternativeBillingLayerRepository);
  }
}
