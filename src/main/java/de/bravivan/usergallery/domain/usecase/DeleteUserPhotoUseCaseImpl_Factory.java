/*
 * Supplies DeleteUserPhotoUseCaseImpl objects that work on a UserGalleryRepository. create keeps a
 * repository provider, and get resolves it and delegates to newInstance. newInstance alone does
 * the construction, so it also serves callers that already hold a repository.
 */
package de.bravivan.usergallery.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.usergallery.domain.UserGalleryRepository;

public final class DeleteUserPhotoUseCaseImpl_Factory implements Factory<DeleteUserPhotoUseCaseImpl> {
  private final Provider<UserGalleryRepository> repositoryProvider;

  public DeleteUserPhotoUseCaseImpl_Factory(Provider<UserGalleryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case on every call and queries the provider each time.
   */
  @Override
  public DeleteUserPhotoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteUserPhotoUseCaseImpl_Factory create(
      Provider<UserGalleryRepository> repositoryProvider) {
    return new DeleteUserPhotoUseCaseImpl_Factory(repositoryProvider);
  }

  public static DeleteUserPhotoUseCaseImpl newInstance(UserGalleryRepository repository) {
    return new DeleteUserPhotoUseCaseImpl(repository);
  }
}
