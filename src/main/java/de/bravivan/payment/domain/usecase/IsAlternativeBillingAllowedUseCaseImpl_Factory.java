/*
 * Builds IsAlternativeBillingAllowedUseCaseImpl objects from a billing repository provider and a
 * feature toggle use case provider. The constructor and create only store the providers. get
 * resolves both, repository first, and passes them to newInstance, which calls the use case
 * constructor with them in that same order.
 */
package de.bravivan.payment.domain.usecase;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class IsAlternativeBillingAllowedUseCaseImpl_Factory implements Factory<IsAlternativeBillingAllowedUseCaseImpl> {
  private final Provider<GooglePlayBillingRepository> googlePlayBillingRepositoryProvider;

  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public IsAlternativeBillingAllowedUseCaseImpl_Factory(
      Provider<GooglePlayBillingRepository> googlePlayBillingRepositoryProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    this.googlePlayBillingRepositoryProvider = googlePlayBillingRepositoryProvider;
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
  }

  /**
   * Static twin of the constructor; each call makes a separate factory.
   */
  public static IsAlternativeBillingAllowedUseCaseImpl_Factory create(
      Provider<GooglePlayBillingRepository> googlePlayBillingRepositoryProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider) {
    return new IsAlternativeBillingAllowedUseCaseImpl_Factory(googlePlayBillingRepositoryProvider, isFeatureEnabledUseCaseProvider);
  }

  /**
   * Lets callers with ready instances skip the providers; swapping the arguments would not compile
   * since their types differ.
   */
  public static IsAlternativeBillingAllowedUseCaseImpl newInstance(
      GooglePlayBillingRepository googlePlayBillingRepository,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsAlternativeBillingAllowedUseCaseImpl(googlePlayBillingRepository, isFeatureEnabledUseCase);
  }

  @Override
  public IsAlternativeBillingAllowedUseCaseImpl get() {
    // Both providers are asked anew on each call, and a new use case is returned every time.
    return newInstance(googlePlayBillingRepositoryProvider.get(), isFeatureEnabledUseCaseProvider.get());
  }
}
