/*
 * Builds GetProfileElementValuesUseCaseImpl objects for Dagger by pulling a
 * ProfileElementValuesRepository from the stored provider and passing it to the constructor;
 * create() just wraps the provider, and newInstance serves both get() and callers that already
 * hold a repository.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetProfileElementValuesUseCaseImpl_Factory implements Factory<GetProfileElementValuesUseCaseImpl> {
  /**
   * The provider is stored as given and consulted only when get() runs.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetProfileElementValuesUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetProfileElementValuesUseCaseImpl get() {
    // Every call constructs a new use case, and any reuse of the repository comes from the
    // provider.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static GetProfileElementValuesUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetProfileElementValuesUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  public static GetProfileElementValuesUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetProfileElementValuesUseCaseImpl(profileElementValuesRepository);
  }
}
