/*
 * Supplies SaveProfileElementUseCaseImpl objects built on an EditProfileRepository. The
 * constructor and create only keep the repository provider. Each get() asks that provider for a
 * repository and returns a newly built use case, so whether the repository is shared depends only
 * on how the provider is bound.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.core.domain.EditProfileRepository;

public final class SaveProfileElementUseCaseImpl_Factory implements Factory<SaveProfileElementUseCaseImpl> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public SaveProfileElementUseCaseImpl_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public SaveProfileElementUseCaseImpl get() {
    return newInstance(editProfileRepositoryProvider.get());
  }

  public static SaveProfileElementUseCaseImpl_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new SaveProfileElementUseCaseImpl_Factory(editProfileRepositoryProvider);
  }

  /**
   * Direct path for callers that already have a repository.
   */
  public static SaveProfileElementUseCaseImpl newInstance(
      EditProfileRepository editProfileRepository) {
    return new SaveProfileElementUseCaseImpl(editProfileRepository);
  }
}
