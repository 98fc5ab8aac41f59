/*
 * Dagger factory for SaveProfileElementUseCaseImpl. create wraps the EditProfileRepository
 * provider, and get() resolves the repository on each call and hands it to newInstance.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.messenger.app.profile.editable.domain.repository.EditProfileRepository;

import dagger.internal.Provider;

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
   * Builds the use case directly from a repository already in hand, so no Provider is needed.
   */
  public static SaveProfileElementUseCaseImpl newInstance(
      EditProfileRepository editProfileRepository) {
    return new SaveProfileElementUseCaseImpl(editProfileRepository);
  }
}
