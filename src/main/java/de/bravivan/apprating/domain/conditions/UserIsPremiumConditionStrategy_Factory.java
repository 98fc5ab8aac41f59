/*
 * Supplies UserIsPremiumConditionStrategy objects, passing each one the IsUserPremiumMemberUseCase
 * obtained from the provider stored at construction.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class UserIsPremiumConditionStrategy_Factory implements Factory<UserIsPremiumConditionStrategy> {
  /**
   * Stored without being resolved; the use case is first fetched when get() is called.
   */
  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  public UserIsPremiumConditionStrategy_Factory(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
  }

  @Override
  public UserIsPremiumConditionStrategy get() {
    return newInstance(isUserPremiumMemberUseCaseProvider.get());
  }

  public static UserIsPremiumConditionStrategy_Factory create(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    return new UserIsPremiumConditionStrategy_Factory(isUserPremiumMemberUseCaseProvider);
  }

  /**
   * Direct construction path used by get(); callers holding a use case can call it without a
   * provider.
   */
  public static UserIsPremiumConditionStrategy newInstance(
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new UserIsPremiumConditionStrategy(isUserPremiumMemberUseCase);
  }
}
