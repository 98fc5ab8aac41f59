/*
 * Supplies ObserveMatchProfileAndStoreCommunicationRightsUseCase instances for Dagger. The factory
 * keeps two providers, one for ObserveMatchProfileUseCase and one for
 * StoreCommunicationRightsUseCase. It resolves them only inside get and passes the results to the
 * use case constructor through newInstance. Because the providers are read lazily, building the
 * factory creates neither dependency.
 */
package de.bravivan.matchprofile.domain.usecase;

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ObserveMatchProfileAndStoreCommunicationRightsUseCase_Factory implements Factory<ObserveMatchProfileAndStoreCommunicationRightsUseCase> {
  private final Provider<ObserveMatchProfileUseCase> observeMatchProfileUseCaseProvider;

  private final Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider;

  public ObserveMatchProfileAndStoreCommunicationRightsUseCase_Factory(
      Provider<ObserveMatchProfileUseCase> observeMatchProfileUseCaseProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    this.observeMatchProfileUseCaseProvider = observeMatchProfileUseCaseProvider;
    this.storeCommunicationRightsUseCaseProvider = storeCommunicationRightsUseCaseProvider;
  }

  public static ObserveMatchProfileAndStoreCommunicationRightsUseCase_Factory create(
      Provider<ObserveMatchProfileUseCase> observeMatchProfileUseCaseProvider,
      Provider<StoreCommunicationRightsUseCase> storeCommunicationRightsUseCaseProvider) {
    return new ObserveMatchProfileAndStoreCommunicationRightsUseCase_Factory(observeMatchProfileUseCaseProvider, storeCommunicationRightsUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case directly without
   * providers; get also goes through here, so construction happens in one place.
   */
  public static ObserveMatchProfileAndStoreCommunicationRightsUseCase newInstance(
      ObserveMatchProfileUseCase observeMatchProfileUseCase,
      StoreCommunicationRightsUseCase storeCommunicationRightsUseCase) {
    return new ObserveMatchProfileAndStoreCommunicationRightsUseCase(observeMatchProfileUseCase, storeCommunicationRightsUseCase);
  }

  @Override
  public ObserveMatchProfileAndStoreCommunicationRightsUseCase get() {
    // Each call yields a new use case, and whether its two dependencies are shared across calls
    // depends on how their providers are scoped.
    return newInstance(observeMatchProfileUseCaseProvider.get(), storeCommunicationRightsUseCaseProvider.get());
  }
}
