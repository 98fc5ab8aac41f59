/*
 * Produces MelvarelDeviceIdUpdater objects for Dagger; the updater depends on
 * AssignMarketingPushDeviceIdUseCase, which the factory resolves from its provider each time get()
 * is called and passes to the constructor.
 */
package de.bravivan.marketingpush.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCase;

public final class MelvarelDeviceIdUpdater_Factory implements Factory<MelvarelDeviceIdUpdater> {
  /**
   * This is held as a provider, not an instance, so nothing is resolved until get() runs.
   */
  private final Provider<AssignMarketingPushDeviceIdUseCase> assignMarketingPushDeviceIdUseCaseProvider;

  public MelvarelDeviceIdUpdater_Factory(
      Provider<AssignMarketingPushDeviceIdUseCase> assignMarketingPushDeviceIdUseCaseProvider) {
    this.assignMarketingPushDeviceIdUseCaseProvider = assignMarketingPushDeviceIdUseCaseProvider;
  }

  @Override
  public MelvarelDeviceIdUpdater get() {
    return newInstance(assignMarketingPushDeviceIdUseCaseProvider.get());
  }

  public static MelvarelDeviceIdUpdater_Factory create(
      Provider<AssignMarketingPushDeviceIdUseCase> assignMarketingPushDeviceIdUseCaseProvider) {
    return new MelvarelDeviceIdUpdater_Factory(assignMarketingPushDeviceIdUseCaseProvider);
  }

  /**
   * newInstance bypasses the provider for callers that already hold the use case.
   */
  public static MelvarelDeviceIdUpdater newInstance(
      AssignMarketingPushDeviceIdUseCase assignMarketingPushDeviceIdUseCase) {
    return new MelvarelDeviceIdUpdater(assignMarketingPushDeviceIdUseCase);
  }
}
