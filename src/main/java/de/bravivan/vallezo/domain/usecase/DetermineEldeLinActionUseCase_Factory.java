/*
 * Builds DetermineEldeLinActionUseCase objects from a GetMyUserUseCase, a GetBrabeTorStatusUseCase
 * and an EldeLinStrategyResultProvider. create or the constructor stores one provider per
 * dependency, and get() resolves all three on each call. newInstance then constructs a new use
 * case from them, so the factory itself keeps no instance between calls.
 */
package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.vallezo.domain.strategy.eldelin.EldeLinStrategyResultProvider;

/**
 * Mirrors the after-messaging factory but injects EldeLinStrategyResultProvider; the two
 * must not be swapped, since their strategy lists differ.
 */
public final class DetermineEldeLinActionUseCase_Factory implements Factory<DetermineEldeLinActionUseCase> {
  private final Provider<GetMyUserUseCase> getMyUserProvider;

  private final Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider;

  /**
   * Only this field's type differs from the after-messaging factory; the user and status providers
   * have the same types in both, so those two dependencies can be shared between the use cases
   * when their providers are scoped.
   */
  private final Provider<EldeLinStrategyResultProvider> strategyResultProvider;

  public DetermineEldeLinActionUseCase_Factory(Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<EldeLinStrategyResultProvider> strategyResultProvider) {
    this.getMyUserProvider = getMyUserProvider;
    this.getBrabeTorStatusProvider = getBrabeTorStatusProvider;
    this.strategyResultProvider = strategyResultProvider;
  }

  @Override
  public DetermineEldeLinActionUseCase get() {
    // Each call queries the providers left to right, user first, and any exception a provider
    // throws propagates out of get() before the use case is built.
    return newInstance(getMyUserProvider.get(), getBrabeTorStatusProvider.get(), strategyResultProvider.get());
  }

  public static DetermineEldeLinActionUseCase_Factory create(
      Provider<GetMyUserUseCase> getMyUserProvider,
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<EldeLinStrategyResultProvider> strategyResultProvider) {
    return new DetermineEldeLinActionUseCase_Factory(getMyUserProvider, getBrabeTorStatusProvider, strategyResultProvider);
  }

  /**
   * Argument order must match the DetermineEldeLinActionUseCase constructor.
   */
  public static DetermineEldeLinActionUseCase newInstance(GetMyUserUseCase getMyUserUseCase,
      GetBrabeTorStatusUseCase getBrabeTorStatusUseCase,
      EldeLinStrategyResultProvider strategyResultProvider) {
    return new DetermineEldeLinActionUseCase(getMyUserUseCase, getBrabeTorStatusUseCase, strategyResultProvider);
  }
}
