/*
 * Supplies OrderUserPhotosUseCaseImpl objects that act on a UserGalleryRepository. create keeps a
 * repository provider, get resolves it and hands it to newInstance, and newInstance alone does the
 * construction, so callers with a repository can use it directly.
 */
package de.bravivan.usergallery.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.usergallery.domain.UserGalleryRepository;

public final class OrderUserPhotosUseCaseImpl_Factory implements Factory<OrderUserPhotosUseCaseImpl> {
  private final Provider<UserGalleryRepository> repositoryProvider;

  public OrderUserPhotosUseCaseImpl_Factory(Provider<UserGalleryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Produces a new use case on each call and queries the provider each time.
   */
  @Override
  public OrderUserPhotosUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderUserPhotosUseCaseImpl_Factory create(
      Provider<UserGalleryRepository> repositoryProvider) {
    return new OrderUserPhotosUseCaseImpl_Factory(repositoryProvider);
  }

  public static OrderUserPhotosUseCaseImpl newInstance(UserGalleryRepository repository) {
    return new OrderUserPhotosUseCaseImpl(repository);
  }
}
