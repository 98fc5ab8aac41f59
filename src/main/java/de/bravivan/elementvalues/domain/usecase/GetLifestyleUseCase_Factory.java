/*
 * Supplies GetLifestyleUseCase objects for Dagger from a provider of the profile element values
 * repository. The provider is stored when the factory is built and only read inside get(), so a
 * repository is fetched once per get() call. Both get() and outside callers go through
 * newInstance(), which does the construction.
 */
package de.bravivan.elementvalues.domain.usecase;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleUseCase;
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetLifestyleUseCase_Factory implements Factory<GetLifestyleUseCase> {
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleUseCase_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleUseCase get() {
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static GetLifestyleUseCase_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  public static GetLifestyleUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    // The declared type is the contract interface, but the object built here is always
    // GetLifestyleUseCaseImpl.
    return new GetLifestyleUseCaseImpl(profileElementValuesRepository);
  }
}
