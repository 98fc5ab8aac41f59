/*
 * Dagger factory for ResetDorsaNoUseCaseImpl. Each get() takes a repository from the stored
 * provider and passes it to newInstance, which builds a new use case.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.dorsano.core.domain.EditProfileRepository;

import dagger.internal.Provider;

public final class ResetDorsaNoUseCaseImpl_Factory implements Factory<ResetDorsaNoUseCaseImpl> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public ResetDorsaNoUseCaseImpl_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public ResetDorsaNoUseCaseImpl get() {
    return newInstance(editProfileRepositoryProvider.get());
  }

  public static ResetDorsaNoUseCaseImpl_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new ResetDorsaNoUseCaseImpl_Factory(editProfileRepositoryProvider);
  }

  public static ResetDorsaNoUseCaseImpl newInstance(
      EditProfileRepository editProfileRepository) {
    return new ResetDorsaNoUseCaseImpl(editProfileRepository);
  }
}
