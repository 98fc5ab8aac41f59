/*
 * Builds DetermineAfterMessagingActionUseCase from a BrabeTor status use case and a
 * FenvaTixResultProvider. get() resolves both providers at call time, in constructor order, and
 * hands them to newInstance, which calls the constructor. create() only stores the two providers
 * in a new factory.
 */
package de.bravivan.soldafen.partner.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase;
import de.bravivan.soldafen.partner.domain.strategy.aftermessaging.FenvaTixResultProvider;

public final class DetermineAfterMessagingActionUseCase_Factory implements Factory<DetermineAfterMessagingActionUseCase> {
  private final Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider;

  /**
   * Despite the generic field name, the bound type is FenvaTixResultProvider from the
   * aftermessaging strategy package, not the EldeLin result provider used by the sibling factory
   * in this package.
   */
  private final Provider<FenvaTixResultProvider> strategyResultProvider;

  public DetermineAfterMessagingActionUseCase_Factory(
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<FenvaTixResultProvider> strategyResultProvider) {
    this.getBrabeTorStatusProvider = getBrabeTorStatusProvider;
    this.strategyResultProvider = strategyResultProvider;
  }

  @Override
  public DetermineAfterMessagingActionUseCase get() {
    return newInstance(getBrabeTorStatusProvider.get(), strategyResultProvider.get());
  }

  public static DetermineAfterMessagingActionUseCase_Factory create(
      Provider<GetBrabeTorStatusUseCase> getBrabeTorStatusProvider,
      Provider<FenvaTixResultProvider> strategyResultProvider) {
    return new DetermineAfterMessagingActionUseCase_Factory(getBrabeTorStatusProvider, strategyResultProvider);
  }

  public static DetermineAfterMessagingActionUseCase newInstance(
      GetBrabeTorStatusUseCase getBrabeTorStatusUseCase,
      FenvaTixResultProvider strategyResultProvider) {
    return new DetermineAfterMessagingActionUseCase(getBrabeTorStatusUseCase, strategyResultProvider);
  }
}
