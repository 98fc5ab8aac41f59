/*
 * Builds UpdateProfileElementValuesUseCase objects for Dagger from a
 * ProfileElementValuesRepository supplied by the stored provider; create() wraps the provider,
 * get() resolves it and delegates to newInstance, which calls the constructor directly.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class UpdateProfileElementValuesUseCase_Factory implements Factory<UpdateProfileElementValuesUseCase> {
  /**
   * Stored as given and read only inside get(), so nothing is fetched when the factory is created.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public UpdateProfileElementValuesUseCase_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public UpdateProfileElementValuesUseCase get() {
    // The provider is asked on each call and a new use case is built every time.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static UpdateProfileElementValuesUseCase_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new UpdateProfileElementValuesUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  public static UpdateProfileElementValuesUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new UpdateProfileElementValuesUseCase(profileElementValuesRepository);
  }
}
