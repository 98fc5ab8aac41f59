/*
 * Builds GetLifestyleUseCaseImpl objects for Dagger from a ProfileElementValuesRepository taken
 * from the stored provider; get() resolves the provider and delegates to newInstance, which
 * performs the one constructor call.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetLifestyleUseCaseImpl_Factory implements Factory<GetLifestyleUseCaseImpl> {
  /**
   * Only read inside get(), so the repository is resolved lazily.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleUseCaseImpl get() {
    // A new use case on each call; the provider is queried each time rather than cached.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static GetLifestyleUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  public static GetLifestyleUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetLifestyleUseCaseImpl(profileElementValuesRepository);
  }
}
