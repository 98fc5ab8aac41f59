/*
 * Builds LoadMatchPicturesUseCase objects from a PictureUrlsRepository. The factory stores a
 * Provider of the repository; each get() resolves it and passes the result to newInstance, which
 * calls the constructor.
 */
package de.bravivan.messenger.gallery.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pictureurls.PictureUrlsRepository;

public final class LoadMatchPicturesUseCase_Factory implements Factory<LoadMatchPicturesUseCase> {
  private final Provider<PictureUrlsRepository> pictureUrlsRepositoryProvider;

  public LoadMatchPicturesUseCase_Factory(
      Provider<PictureUrlsRepository> pictureUrlsRepositoryProvider) {
    this.pictureUrlsRepositoryProvider = pictureUrlsRepositoryProvider;
  }

  @Override
  public LoadMatchPicturesUseCase get() {
    // A new use case is made on every call; the repository is shared only if the provider returns
    // the same one each time.
    return newInstance(pictureUrlsRepositoryProvider.get());
  }

  /**
   * Allocates a new factory per call, since each one wraps its own provider.
   */
  public static LoadMatchPicturesUseCase_Factory create(
      Provider<PictureUrlsRepository> pictureUrlsRepositoryProvider) {
    return new LoadMatchPicturesUseCase_Factory(pictureUrlsRepositoryProvider);
  }

  public static LoadMatchPicturesUseCase newInstance(
      PictureUrlsRepository pictureUrlsRepository) {
    return new LoadMatchPicturesUseCase(pictureUrlsRepository);
  }
}
