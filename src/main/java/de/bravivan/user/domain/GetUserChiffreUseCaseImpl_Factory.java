/*
 * Provides GetUserChiffreUseCaseImpl to Dagger, built from a GetTokenUseCase that is fetched from
 * its provider on every get and handed to newInstance.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;

public final class GetUserChiffreUseCaseImpl_Factory implements Factory<GetUserChiffreUseCaseImpl> {
  private final Provider<GetTokenUseCase> getTokenProvider;

  public GetUserChiffreUseCaseImpl_Factory(Provider<GetTokenUseCase> getTokenProvider) {
    this.getTokenProvider = getTokenProvider;
  }

  @Override
  public GetUserChiffreUseCaseImpl get() {
    // The token use case comes from the provider each time, so its scope controls sharing.
    return newInstance(getTokenProvider.get());
  }

  public static GetUserChiffreUseCaseImpl_Factory create(Provider<GetTokenUseCase> getTokenProvider) {
    return new GetUserChiffreUseCaseImpl_Factory(getTokenProvider);
  }

  public static GetUserChiffreUseCaseImpl newInstance(GetTokenUseCase getToken) {
    return new GetUserChiffreUseCaseImpl(getToken);
  }
}
