/*
 * Builds DetermineAfterMessagingActionUseCase objects for Dagger from three providers. The factory
 * holds the providers, and get() pulls one value from each. It hands those values to newInstance,
 * which calls the use case constructor. create() only wraps the providers into a factory, so no
 * dependency is resolved until get() runs.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTixResultProvider;

public final class DetermineAfterMessagingActionUseCase_Factory implements Factory<DetermineAfterMessagingActionUseCase> {
  private final Provider<GetMyUserUseCase> getMyUserProvider;

  private final Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider;

  private final Provider<FenvaTixResultProvider> strategyResultProvider;

  public DetermineAfterMessagingActionUseCase_Factory(
      Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<FenvaTixResultProvider> strategyResultProvider) {
    this.getMyUserProvider = getMyUserProvider;
    this.getBrabeTorStatusProvider = getBrabeTorStatusProvider;
    this.strategyResultProvider = strategyResultProvider;
  }

  @Override
  public DetermineAfterMessagingActionUseCase get() {
    // Java evaluates arguments left to right, so the user provider is queried first, then the
    // status provider, then the strategy provider. Each call builds a new use case object.
    return newInstance(getMyUserProvider.get(), getBrabeTorStatusProvider.get(), strategyResultProvider.get());
  }

  public static DetermineAfterMessagingActionUseCase_Factory create(
      Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<FenvaTixResultProvider> strategyResultProvider) {
    return new DetermineAfterMessagingActionUseCase_Factory(getMyUserProvider, getBrabeTorStatusProvider, strategyResultProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the use case without
   * going through any Provider.
   */
  public static DetermineAfterMessagingActionUseCase newInstance(
      GetMyUserUseCase getMyUserUseCase, GetBrabeTorStatusUseCase getBrabeTorStatusUseCase,
      FenvaTixResultProvider strategyResultProvider) {
    return new DetermineAfterMessagingActionUseCase(getMyUserUseCase, getBrabeTorStatusUseCase, strategyResultProvider);
  }
}
