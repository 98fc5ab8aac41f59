/*
 * Supplies GetFreetextNotAllowedStrategyUseCase instances to Dagger. The create method wraps two
 * providers in a factory. Each get call resolves both providers and hands the results to
 * newInstance, which calls the use case constructor. The profile unlock dialog use case is always
 * resolved before the premium member use case, matching the constructor's parameter order.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.contract.profileunlock.domain.usecase.GetShouldShowProfileUnlockDialogUseCase;
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

import dagger.internal.Provider;

public final class GetFreetextNotAllowedStrategyUseCase_Factory implements Factory<GetFreetextNotAllowedStrategyUseCase> {
  private final Provider<GetShouldShowProfileUnlockDialogUseCase> getShouldShowProfileUnlockDialogUseCaseProvider;

  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  public GetFreetextNotAllowedStrategyUseCase_Factory(
      Provider<GetShouldShowProfileUnlockDialogUseCase> getShouldShowProfileUnlockDialogUseCaseProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    this.getShouldShowProfileUnlockDialogUseCaseProvider = getShouldShowProfileUnlockDialogUseCaseProvider;
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
  }

  @Override
  public GetFreetextNotAllowedStrategyUseCase get() {
    // Java evaluates arguments left to right, so the dialog provider is queried before the premium
    // provider. A new use case object is returned on every call; the factory keeps none.
    return newInstance(getShouldShowProfileUnlockDialogUseCaseProvider.get(), isUserPremiumMemberUseCaseProvider.get());
  }

  public static GetFreetextNotAllowedStrategyUseCase_Factory create(
      Provider<GetShouldShowProfileUnlockDialogUseCase> getShouldShowProfileUnlockDialogUseCaseProvider,
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    return new GetFreetextNotAllowedStrategyUseCase_Factory(getShouldShowProfileUnlockDialogUseCaseProvider, isUserPremiumMemberUseCaseProvider);
  }

  /**
   * The argument order must match the constructor. Because the two parameter types differ,
   * swapping them would fail to compile rather than silently mixing them up.
   */
  public static GetFreetextNotAllowedStrategyUseCase newInstance(
      GetShouldShowProfileUnlockDialogUseCase getShouldShowProfileUnlockDialogUseCase,
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new GetFreetextNotAllowedStrategyUseCase(getShouldShowProfileUnlockDialogUseCase, isUserPremiumMemberUseCase);
  }
}
