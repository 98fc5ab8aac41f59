/*
 * Creates GetUserPhotosUseCaseImpl for dependency injection from a single PhotoUploadRepository
 * provider. create and the constructor store it, get() resolves it on each call, and newInstance
 * builds the use case.
 */
package de.bravivan.photoupload.domain.usecase;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPhotosUseCaseImpl_Factory implements Factory<GetUserPhotosUseCaseImpl> {
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public GetUserPhotosUseCaseImpl_Factory(Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public GetUserPhotosUseCaseImpl get() {
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static GetUserPhotosUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new GetUserPhotosUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  /**
   * Takes the same repository type as the delete and order photo factories, so the three use cases
   * work on one repository when the binding is shared.
   */
  public static GetUserPhotosUseCaseImpl newInstance(PhotoUploadRepository photoUploadRepository) {
    return new GetUserPhotosUseCaseImpl(photoUploadRepository);
  }
}
