/*
 * Builds GetSupportedLifestyleCategoriesUseCaseImpl objects for Dagger, passing in the
 * ProfileElementValuesRepository that the stored provider supplies; create() stores the provider
 * without resolving it, get() resolves it on each call, and newInstance holds the constructor
 * call.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetSupportedLifestyleCategoriesUseCaseImpl_Factory implements Factory<GetSupportedLifestyleCategoriesUseCaseImpl> {
  /**
   * Not resolved at construction; the repository is fetched fresh from this provider on every
   * get().
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetSupportedLifestyleCategoriesUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetSupportedLifestyleCategoriesUseCaseImpl get() {
    // Returns a new use case each time, so callers that need a single instance must rely on how
    // the binding is scoped.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static GetSupportedLifestyleCategoriesUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetSupportedLifestyleCategoriesUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  public static GetSupportedLifestyleCategoriesUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetSupportedLifestyleCategoriesUseCaseImpl(profileElementValuesRepository);
  }
}
