/*
 * Builds GetLifestyleCategoriesUseCaseImpl objects for Dagger, giving each one the
 * ProfileElementValuesRepository from the stored provider; create() just stores the provider,
 * get() resolves it on demand, and newInstance holds the single constructor call shared by both
 * paths.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetLifestyleCategoriesUseCaseImpl_Factory implements Factory<GetLifestyleCategoriesUseCaseImpl> {
  /**
   * The repository is not fetched here; the provider is kept and asked on each get().
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleCategoriesUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleCategoriesUseCaseImpl get() {
    // Every call yields a new use case, and sharing of the repository depends on the provider.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static GetLifestyleCategoriesUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoriesUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  public static GetLifestyleCategoriesUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetLifestyleCategoriesUseCaseImpl(profileElementValuesRepository);
  }
}
