/*
 * Dagger factory for GetDorsaNoUseCaseImpl. create keeps the EditProfileRepository provider, and
 * each get() pulls a repository from it and builds a new use case through newInstance.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.messenger.app.profile.editable.domain.repository.EditProfileRepository;

import dagger.internal.Provider;

public final class GetDorsaNoUseCaseImpl_Factory implements Factory<GetDorsaNoUseCaseImpl> {
  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public GetDorsaNoUseCaseImpl_Factory(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public GetDorsaNoUseCaseImpl get() {
    // A new use case object is made on every call, and the repository instance comes from whatever
    // scope the provider uses.
    return newInstance(editProfileRepositoryProvider.get());
  }

  public static GetDorsaNoUseCaseImpl_Factory create(
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new GetDorsaNoUseCaseImpl_Factory(editProfileRepositoryProvider);
  }

  public static GetDorsaNoUseCaseImpl newInstance(
      EditProfileRepository editProfileRepository) {
    return new GetDorsaNoUseCaseImpl(editProfileRepository);
  }
}
