/*
 * Supplies UserSearchGenderProviderImpl objects. get pulls a GetMyUserUseCase from the stored
 * provider and passes it to newInstance, which wraps it in a new implementation object. It has the
 * same shape as the UserGenderProvider factory, but it builds the separate search-specific type.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetMyUserUseCase;

public final class UserSearchGenderProviderImpl_Factory implements Factory<UserSearchGenderProviderImpl> {
  private final Provider<GetMyUserUseCase> getMyUserUseCaseProvider;

  public UserSearchGenderProviderImpl_Factory(Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    this.getMyUserUseCaseProvider = getMyUserUseCaseProvider;
  }

  /**
   * Only wraps the provider; it does not touch it. Resolution waits until get is called.
   */
  public static UserSearchGenderProviderImpl_Factory create(
      Provider<GetMyUserUseCase> getMyUserUseCaseProvider) {
    return new UserSearchGenderProviderImpl_Factory(getMyUserUseCaseProvider);
  }

  public static UserSearchGenderProviderImpl newInstance(GetMyUserUseCase getMyUserUseCase) {
    return new UserSearchGenderProviderImpl(getMyUserUseCase);
  }

  @Override
  public UserSearchGenderProviderImpl get() {
    // Each call yields a distinct UserSearchGenderProviderImpl.
    return newInstance(getMyUserUseCaseProvider.get());
  }
}
