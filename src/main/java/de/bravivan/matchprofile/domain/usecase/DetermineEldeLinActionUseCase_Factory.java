/*
 * Supplies DetermineEldeLinActionUseCase instances to Dagger from three providers kept as final
 * fields. get() resolves the user provider, the status provider and the strategy result provider
 * in that order. It passes the results through newInstance to the use case constructor. create()
 * only stores providers, so their resolution waits until get().
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategyResultProvider;

public final class DetermineEldeLinActionUseCase_Factory implements Factory<DetermineEldeLinActionUseCase> {
  private final Provider<GetMyUserUseCase> getMyUserProvider;

  private final Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider;

  private final Provider<EldeLinStrategyResultProvider> strategyResultProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider shows up as a
   * NullPointerException only when get() calls it.
   */
  public DetermineEldeLinActionUseCase_Factory(
      Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<EldeLinStrategyResultProvider> strategyResultProvider) {
    this.getMyUserProvider = getMyUserProvider;
    this.getBrabeTorStatusProvider = getBrabeTorStatusProvider;
    this.strategyResultProvider = strategyResultProvider;
  }

  @Override
  public DetermineEldeLinActionUseCase get() {
    return newInstance(getMyUserProvider.get(), getBrabeTorStatusProvider.get(), strategyResultProvider.get());
  }

  public static DetermineEldeLinActionUseCase_Factory create(
      Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<EldeLinStrategyResultProvider> strategyResultProvider) {
    return new DetermineEldeLinActionUseCase_Factory(getMyUserProvider, getBrabeTorStatusProvider, strategyResultProvider);
  }

  /**
   * Calls the constructor with new each time, so two get() calls give two distinct use case
   * objects even when the providers return the same dependencies.
   */
  public static DetermineEldeLinActionUseCase newInstance(
      GetMyUserUseCase getMyUserUseCase, GetBrabeTorStatusUseCase getBrabeTorStatusUseCase,
      EldeLinStrategyResultProvider strategyResultProvider) {
    return new DetermineEldeLinActionUseCase(getMyUserUseCase, getBrabeTorStatusUseCase, strategyResultProvider);
  }
}
