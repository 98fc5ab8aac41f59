/*
 * Builds UploadUserPhotoUseCaseImpl objects for Dagger from a single PhotoUploadRepository
 * provider: get() resolves the repository on each call, and newInstance constructs a fresh use
 * case around it.
 */
package de.bravivan.photoupload.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

public final class UploadUserPhotoUseCaseImpl_Factory implements Factory<UploadUserPhotoUseCaseImpl> {
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public UploadUserPhotoUseCaseImpl_Factory(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public UploadUserPhotoUseCaseImpl get() {
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static UploadUserPhotoUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new UploadUserPhotoUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without a factory
   * or provider.
   */
  public static UploadUserPhotoUseCaseImpl newInstance(
      PhotoUploadRepository photoUploadRepository) {
    return new UploadUserPhotoUseCaseImpl(photoUploadRepository);
  }
}
