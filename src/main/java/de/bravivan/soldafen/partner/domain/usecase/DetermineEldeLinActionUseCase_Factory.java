/*
 * Supplies DetermineEldeLinActionUseCase: get() resolves a GetBrabeTorStatusUseCase and an
 * EldeLinStrategyResultProvider from their providers and passes them, in that order, to
 * newInstance. EldeLinStrategyResultProvider's own factory resolves four strategy providers when
 * it builds one. A get() call here may therefore build all four strategies again unless those
 * bindings are scoped.
 */
package de.bravivan.soldafen.partner.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase;
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategyResultProvider;

/**
 * Factory for DetermineEldeLinActionUseCase. It mirrors the after-messaging factory but
 * takes the after-reaction strategy provider instead.
 */
public final class DetermineEldeLinActionUseCase_Factory implements Factory<DetermineEldeLinActionUseCase> {
  private final Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider;

  private final Provider<EldeLinStrategyResultProvider> strategyResultProvider;

  public DetermineEldeLinActionUseCase_Factory(
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<EldeLinStrategyResultProvider> strategyResultProvider) {
    this.getBrabeTorStatusProvider = getBrabeTorStatusProvider;
    this.strategyResultProvider = strategyResultProvider;
  }

  @Override
  public DetermineEldeLinActionUseCase get() {
    // The status use case is resolved before the strategy result provider, and both are fetched
    // again on every call, so no instance is cached by this factory.
    return newInstance(getBrabeTorStatusProvider.get(), strategyResultProvider.get());
  }

  public static DetermineEldeLinActionUseCase_Factory create(
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<EldeLinStrategyResultProvider> strategyResultProvider) {
    return new DetermineEldeLinActionUseCase_Factory(getBrabeTorStatusProvider, strategyResultProvider);
  }

  public static DetermineEldeLinActionUseCase newInstance(
      GetBrabeTorStatusUseCase getBrabeTorStatusUseCase,
      EldeLinStrategyResultProvider strategyResultProvider) {
    return new DetermineEldeLinActionUseCase(getBrabeTorStatusUseCase, strategyResultProvider);
  }
}
