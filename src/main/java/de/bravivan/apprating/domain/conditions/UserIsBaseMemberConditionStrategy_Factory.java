/*
 * Supplies UserIsBaseMemberConditionStrategy objects, each built around an
 * IsUserPremiumMemberUseCase resolved from a provider. create() wraps the provider, get() fetches
 * the use case and forwards it to newInstance, and newInstance runs the constructor.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class UserIsBaseMemberConditionStrategy_Factory implements Factory<UserIsBaseMemberConditionStrategy> {
  private final Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider;

  public UserIsBaseMemberConditionStrategy_Factory(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    this.isUserPremiumMemberUseCaseProvider = isUserPremiumMemberUseCaseProvider;
  }

  @Override
  public UserIsBaseMemberConditionStrategy get() {
    // The use case is requested from the provider on every call, and a new strategy is returned
    // each time rather than reused.
    return newInstance(isUserPremiumMemberUseCaseProvider.get());
  }

  public static UserIsBaseMemberConditionStrategy_Factory create(
      Provider<IsUserPremiumMemberUseCase> isUserPremiumMemberUseCaseProvider) {
    return new UserIsBaseMemberConditionStrategy_Factory(isUserPremiumMemberUseCaseProvider);
  }

  public static UserIsBaseMemberConditionStrategy newInstance(
      IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
    return new UserIsBaseMemberConditionStrategy(isUserPremiumMemberUseCase);
  }
}
