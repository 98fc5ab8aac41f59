/*
 * Builds AreElementValuesAvailableUseCase objects for Dagger by fetching a
 * ProfileElementValuesRepository from the stored provider and passing it to the constructor;
 * create() wraps the provider, get() resolves it, and newInstance does the construction for
 * callers that already hold a repository.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class AreElementValuesAvailableUseCase_Factory implements Factory<AreElementValuesAvailableUseCase> {
  /**
   * Holds the source of the repository; it is only read when get() runs.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public AreElementValuesAvailableUseCase_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public AreElementValuesAvailableUseCase get() {
    // Constructs a new use case on each call, asking the provider again each time.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static AreElementValuesAvailableUseCase_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new AreElementValuesAvailableUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  public static AreElementValuesAvailableUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new AreElementValuesAvailableUseCase(profileElementValuesRepository);
  }
}
