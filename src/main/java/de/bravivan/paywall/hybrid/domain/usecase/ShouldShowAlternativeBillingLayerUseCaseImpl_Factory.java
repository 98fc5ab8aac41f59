/*
 * Dagger factory that builds ShouldShowAlternativeBillingLayerUseCaseImpl from one repository
 * provider. The constructor stores the provider once, and create returns a factory around it.
 * get() reads the provider on each call and passes the repository to newInstance, which alone
 * calls the use case's constructor.
 */
package de.bravivan.paywall.hybrid.domain.usecase;

import de.bravivan.paywall.hybrid.domain.repository.ShouldShowAlternativeBillingLayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowAlternativeBillingLayerUseCaseImpl_Factory implements Factory<ShouldShowAlternativeBillingLayerUseCaseImpl> {
  private final Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider;

  public ShouldShowAlternativeBillingLayerUseCaseImpl_Factory(
      Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider) {
    this.shouldShowAlternativeBillingLayerRepositoryProvider = shouldShowAlternativeBillingLayerRepositoryProvider;
  }

  @Override
  public ShouldShowAlternativeBillingLayerUseCaseImpl get() {
    // Reading the provider here rather than in the constructor defers resolving the repository
    // until an instance is actually requested.
    return newInstance(shouldShowAlternativeBillingLayerRepositoryProvider.get());
  }

  public static ShouldShowAlternativeBillingLayerUseCaseImpl_Factory create(
      Provider<ShouldShowAlternativeBillingLayerRepository> shouldShowAlternativeBillingLayerRepositoryProvider) {
    return new ShouldShowAlternativeBillingLayerUseCaseImpl_Factory(shouldShowAlternativeBillingLayerRepositoryProvider);
  }

  public static ShouldShowAlternativeBillingLayerUseCaseImpl newInstance(
      ShouldShowAlternativeBillingLayerRepository shouldShowAlternativeBillingLayerRepository) {
    return new ShouldShowAlternativeBillingLayerUseCaseImpl(shouldShowAlternativeBillingLayerRepository);
  }
}
