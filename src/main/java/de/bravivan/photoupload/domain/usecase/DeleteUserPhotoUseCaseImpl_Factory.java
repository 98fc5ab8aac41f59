/*
 * Produces DeleteUserPhotoUseCaseImpl objects for Dagger. The factory keeps a
 * PhotoUploadRepository provider, and each get() reads it and hands the result to newInstance,
 * which calls the constructor.
 */
package de.bravivan.photoupload.domain.usecase;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserPhotoUseCaseImpl_Factory implements Factory<DeleteUserPhotoUseCaseImpl> {
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public DeleteUserPhotoUseCaseImpl_Factory(Provider<PhotoUploadRepository> photoUploadRepositoryProvider)
      {
    // The constructor only stores the provider, and nothing is resolved until get() runs, so the
    // factory can be created before any repository is requested.
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public DeleteUserPhotoUseCaseImpl get() {
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static DeleteUserPhotoUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new DeleteUserPhotoUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  public static DeleteUserPhotoUseCaseImpl newInstance(
      PhotoUploadRepository photoUploadRepository) {
    return new DeleteUserPhotoUseCaseImpl(photoUploadRepository);
  }
}
