/*
 * Builds DetermineAfterMessagingActionUseCase objects from three dependencies: a GetMyUserUseCase,
 * a GetBrabeTorStatusUseCase and a FenvaTixResultProvider. The factory holds one provider for
 * each, and get() resolves all three on every call. newInstance passes them in that order to the
 * use case constructor, so nothing is cached between calls inside the factory.
 */
package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTixResultProvider;

public final class DetermineAfterMessagingActionUseCase_Factory implements Factory<DetermineAfterMessagingActionUseCase> {
  private final Provider<GetMyUserUseCase> getMyUserProvider;

  private final Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider;

  /**
   * Typed to FenvaTixResultProvider, whereas the EldeLin factory holds an
   * EldeLinStrategyResultProvider in this place, so the two use cases receive strategy providers
   * of different types.
   */
  private final Provider<FenvaTixResultProvider> strategyResultProvider;

  public DetermineAfterMessagingActionUseCase_Factory(Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<FenvaTixResultProvider> strategyResultProvider) {
    this.getMyUserProvider = getMyUserProvider;
    this.getBrabeTorStatusProvider = getBrabeTorStatusProvider;
    this.strategyResultProvider = strategyResultProvider;
  }

  @Override
  public DetermineAfterMessagingActionUseCase get() {
    // Arguments are evaluated left to right, so the user, status and strategy providers are
    // queried in that order each call, and an exception from any of them leaves get() before the
    // use case is constructed.
    return newInstance(getMyUserProvider.get(), getBrabeTorStatusProvider.get(), strategyResultProvider.get());
  }

  public static DetermineAfterMessagingActionUseCase_Factory create(
      Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<FenvaTixResultProvider> strategyResultProvider) {
    return new DetermineAfterMessagingActionUseCase_Factory(getMyUserProvider, getBrabeTorStatusProvider, strategyResultProvider);
  }

  public static DetermineAfterMessagingActionUseCase newInstance(GetMyUserUseCase getMyUserUseCase,
      GetBrabeTorStatusUseCase getBrabeTorStatusUseCase,
      FenvaTixResultProvider strategyResultProvider) {
    return new DetermineAfterMessagingActionUseCase(getMyUserUseCase, getBrabeTorStatusUseCase, strategyResultProvider);
  }
}
