/*
 * Builds OrderUserPhotosUseCaseImpl objects through Dagger. A factory made by create or by the
 * constructor holds one PhotoUploadRepository provider, and get() turns it into a new use case via
 * newInstance.
 */
package de.bravivan.photoupload.domain.usecase;

import de.bravivan.photoupload.domain.PhotoUploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderUserPhotosUseCaseImpl_Factory implements Factory<OrderUserPhotosUseCaseImpl> {
  private final Provider<PhotoUploadRepository> photoUploadRepositoryProvider;

  public OrderUserPhotosUseCaseImpl_Factory(Provider<PhotoUploadRepository> photoUploadRepositoryProvider)
      {
    this.photoUploadRepositoryProvider = photoUploadRepositoryProvider;
  }

  @Override
  public OrderUserPhotosUseCaseImpl get() {
    // Each call constructs a fresh OrderUserPhotosUseCaseImpl; whether the repository it receives
    // is the same object across calls depends on the provider.
    return newInstance(photoUploadRepositoryProvider.get());
  }

  public static OrderUserPhotosUseCaseImpl_Factory create(
      Provider<PhotoUploadRepository> photoUploadRepositoryProvider) {
    return new OrderUserPhotosUseCaseImpl_Factory(photoUploadRepositoryProvider);
  }

  public static OrderUserPhotosUseCaseImpl newInstance(
      PhotoUploadRepository photoUploadRepository) {
    return new OrderUserPhotosUseCaseImpl(photoUploadRepository);
  }
}
