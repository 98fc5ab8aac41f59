/*
 * Supplies GetUserPhotosUseCaseImpl objects that read from a UserGalleryRepository. create keeps a
 * repository provider, get resolves it and delegates to newInstance, and newInstance alone runs
 * the constructor, so it also works when a repository is already at hand.
 */
package de.bravivan.usergallery.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.usergallery.domain.UserGalleryRepository;

public final class GetUserPhotosUseCaseImpl_Factory implements Factory<GetUserPhotosUseCaseImpl> {
  private final Provider<UserGalleryRepository> repositoryProvider;

  public GetUserPhotosUseCaseImpl_Factory(Provider<UserGalleryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a fresh use case per call, resolving the provider anew each time.
   */
  @Override
  public GetUserPhotosUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserPhotosUseCaseImpl_Factory create(
      Provider<UserGalleryRepository> repositoryProvider) {
    return new GetUserPhotosUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetUserPhotosUseCaseImpl newInstance(UserGalleryRepository repository) {
    return new GetUserPhotosUseCaseImpl(repository);
  }
}
