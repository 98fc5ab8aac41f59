/*
 * Creates UserGenderProvider objects from a single GetMyUserUseCase provider. Each get call asks
 * the provider once and constructs a new UserGenderProvider around the result.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetMyUserUseCase;

public final class UserGenderProvider_Factory implements Factory<UserGenderProvider> {
  private final Provider<GetMyUserUseCase> getMyUserUseCaseProvider;

  public UserGenderProvider_Factory(Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    this.getMyUserUseCaseProvider = getMyUserUseCaseProvider;
  }

  public static UserGenderProvider_Factory create(
      Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    return new UserGenderProvider_Factory(getMyUserUseCaseProvider);
  }

  /**
   * Bypasses the provider, so whatever GetMyUserUseCase is passed here is used as is.
   */
  public static UserGenderProvider newInstance(GetMyUserUseCase getMyUserUseCase) {
    return new UserGenderProvider(getMyUserUseCase);
  }

  @Override
  public UserGenderProvider get() {
    // A fresh provider lookup and a fresh object on every call; no instance is kept between calls.
    return newInstance(getMyUserUseCaseProvider.get());
  }
}
