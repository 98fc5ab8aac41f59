/*
 * Builds GetProfileElementValuesUseCase objects for Dagger from a ProfileElementsRepository. The
 * repository comes from a Provider at each get() and reaches the use case's constructor through
 * newInstance.
 */
package de.bravivan.messenger.elementvalues.domain;

import dagger.internal.Factory;

import profileelements.ProfileElementsRepository;

import javax.inject.Provider;

public final class GetProfileElementValuesUseCase_Factory implements Factory<GetProfileElementValuesUseCase> {
  private final Provider<ProfileElementsRepository> profileElementsRepositoryProvider;

  public GetProfileElementValuesUseCase_Factory(
      Provider<ProfileElementsRepository> profileElementsRepositoryProvider) {
    this.profileElementsRepositoryProvider = profileElementsRepositoryProvider;
  }

  @Override
  public GetProfileElementValuesUseCase get() {
    // The provider is queried per call, so every request gets a new use case; whether the
    // repository is shared depends on the provider's scope.
    return newInstance(profileElementsRepositoryProvider.get());
  }

  public static GetProfileElementValuesUseCase_Factory create(
      Provider<ProfileElementsRepository> profileElementsRepositoryProvider) {
    return new GetProfileElementValuesUseCase_Factory(profileElementsRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, without any Provider.
   */
  public static GetProfileElementValuesUseCase newInstance(
      ProfileElementsRepository profileElementsRepository) {
    return new GetProfileElementValuesUseCase(profileElementsRepository);
  }
}
