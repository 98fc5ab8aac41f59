package de.bravivan.elementvalues.domain.usecase;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * Builds UpdateProfileElementValuesUseCase from a repository provider; the repository is requested
 * only inside get(), not at construction.
 */
public final class UpdateProfileElementValuesUseCase_Factory implements e_2<UpdateProfileElementValuesUseCase> {
  private final j_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public UpdateProfileElementValuesUseCase_Factory(
      j_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public UpdateProfileElementValuesUseCase get() {
    // Each call resolves the provider again and creates a distinct use case instance.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static UpdateProfileElementValuesUseCase_Factory create(
      j_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new UpdateProfileElementValuesUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  public static UpdateProfileElementValuesUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new UpdateProfileElementValuesUseCase(profileElementValuesRepository);
  }
}
