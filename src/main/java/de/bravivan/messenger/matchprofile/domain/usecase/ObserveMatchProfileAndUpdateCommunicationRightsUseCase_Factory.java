/*
 * Creates ObserveMatchProfileAndUpdateCommunicationRightsUseCase by combining an
 * ObserveMatchProfileUseCase with an UpdateCommunicationRightsUseCase. The first dependency is a
 * use case of this package whose factory builds it from a MatchProfileRepository. Resolving it can
 * therefore reach that repository.
 */
package de.bravivan.messenger.matchprofile.domain.usecase;

import dagger.internal.Factory;

import fk.UpdateCommunicationRightsUseCase;

import dagger.internal.Provider;

public final class ObserveMatchProfileAndUpdateCommunicationRightsUseCase_Factory implements Factory<ObserveMatchProfileAndUpdateCommunicationRightsUseCase> {
  private final Provider<ObserveMatchProfileUseCase> observeMatchProfileUseCaseProvider;

  private final Provider<UpdateCommunicationRightsUseCase> updateCommunicationRightsUseCaseProvider;

  public ObserveMatchProfileAndUpdateCommunicationRightsUseCase_Factory(
      Provider<ObserveMatchProfileUseCase> observeMatchProfileUseCaseProvider,
      Provider<UpdateCommunicationRightsUseCase> updateCommunicationRightsUseCaseProvider) {
    this.observeMatchProfileUseCaseProvider = observeMatchProfileUseCaseProvider;
    this.updateCommunicationRightsUseCaseProvider = updateCommunicationRightsUseCaseProvider;
  }

  @Override
  public ObserveMatchProfileAndUpdateCommunicationRightsUseCase get() {
    // The observe use case is resolved before the update use case. If either provider throws, no
    // combined use case is created.
    return newInstance(observeMatchProfileUseCaseProvider.get(), updateCommunicationRightsUseCaseProvider.get());
  }

  public static ObserveMatchProfileAndUpdateCommunicationRightsUseCase_Factory create(
      Provider<ObserveMatchProfileUseCase> observeMatchProfileUseCaseProvider,
      Provider<UpdateCommunicationRightsUseCase> updateCommunicationRightsUseCaseProvider) {
    return new ObserveMatchProfileAndUpdateCommunicationRightsUseCase_Factory(observeMatchProfileUseCaseProvider, updateCommunicationRightsUseCaseProvider);
  }

  /**
   * Wires the combined use case from two existing use cases without any providers.
   */
  public static ObserveMatchProfileAndUpdateCommunicationRightsUseCase newInstance(
      ObserveMatchProfileUseCase observeMatchProfileUseCase,
      UpdateCommunicationRightsUseCase updateCommunicationRightsUseCase) {
    return new ObserveMatchProfileAndUpdateCommunicationRightsUseCase(observeMatchProfileUseCase, updateCommunicationRightsUseCase);
  }
}
