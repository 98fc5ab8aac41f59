/*
 * Builds GetLifestyleCategoryUseCaseImpl objects for Dagger by fetching a
 * ProfileElementValuesRepository from the stored provider and handing it to the constructor;
 * create() only wraps the provider, and newInstance lets code with a repository in hand skip the
 * provider.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetLifestyleCategoryUseCaseImpl_Factory implements Factory<GetLifestyleCategoryUseCaseImpl> {
  /**
   * Kept unresolved so that the repository is looked up only when get() is called.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleCategoryUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleCategoryUseCaseImpl get() {
    // Asks the provider on each call and returns a new use case every time.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static GetLifestyleCategoryUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoryUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  public static GetLifestyleCategoryUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetLifestyleCategoryUseCaseImpl(profileElementValuesRepository);
  }
}
