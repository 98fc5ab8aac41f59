/*
 * Builds IsUserPremiumMemberUseCaseImpl for Dagger from a GetTokenUseCase provider; each get asks
 * the provider for the token use case and passes it to newInstance.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;

public final class IsUserPremiumMemberUseCaseImpl_Factory implements Factory<IsUserPremiumMemberUseCaseImpl> {
  private final Provider<GetTokenUseCase> getTokenProvider;

  public IsUserPremiumMemberUseCaseImpl_Factory(Provider<GetTokenUseCase> getTokenProvider) {
    this.getTokenProvider = getTokenProvider;
  }

  @Override
  public IsUserPremiumMemberUseCaseImpl get() {
    // Resolved per call, so no token use case is held between get calls.
    return newInstance(getTokenProvider.get());
  }

  public static IsUserPremiumMemberUseCaseImpl_Factory create(
      Provider<GetTokenUseCase> getTokenProvider) {
    return new IsUserPremiumMemberUseCaseImpl_Factory(getTokenProvider);
  }

  public static IsUserPremiumMemberUseCaseImpl newInstance(GetTokenUseCase getToken) {
    return new IsUserPremiumMemberUseCaseImpl(getToken);
  }
}
