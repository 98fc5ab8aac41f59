/*
 * Supplies GetApprovedUserPhotoUseCaseImpl objects backed by a UserGalleryRepository. The factory
 * stores only a provider. On each get it pulls a repository from that provider and passes it to
 * newInstance, the single place where the use case is constructed.
 */
package de.bravivan.usergallery.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.usergallery.domain.UserGalleryRepository;

public final class GetApprovedUserPhotoUseCaseImpl_Factory implements Factory<GetApprovedUserPhotoUseCaseImpl> {
  private final Provider<UserGalleryRepository> repositoryProvider;

  public GetApprovedUserPhotoUseCaseImpl_Factory(Provider<UserGalleryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new use case on every call; the provider is asked again each time.
   */
  @Override
  public GetApprovedUserPhotoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetApprovedUserPhotoUseCaseImpl_Factory create(
      Provider<UserGalleryRepository> repositoryProvider) {
    return new GetApprovedUserPhotoUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetApprovedUserPhotoUseCaseImpl newInstance(UserGalleryRepository repository) {
    return new GetApprovedUserPhotoUseCaseImpl(repository);
  }
}
