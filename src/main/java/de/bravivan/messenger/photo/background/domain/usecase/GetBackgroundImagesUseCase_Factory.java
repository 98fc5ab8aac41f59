/*
 * Supplies GetBackgroundImagesUseCase instances for Dagger injection. create wraps a Provider of
 * BackgroundImageRepository, and each get call pulls a repository from it and passes it to
 * newInstance. Because newInstance is static, code that already holds a repository can build the
 * use case without a factory.
 */
package de.bravivan.messenger.photo.background.domain.usecase;

import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetBackgroundImagesUseCase_Factory implements Factory<GetBackgroundImagesUseCase> {
  private final Provider<BackgroundImageRepository> backgroundImageRepositoryProvider;

  public GetBackgroundImagesUseCase_Factory(
      Provider<BackgroundImageRepository> backgroundImageRepositoryProvider) {
    this.backgroundImageRepositoryProvider = backgroundImageRepositoryProvider;
  }

  @Override
  public GetBackgroundImagesUseCase get() {
    // Nothing is cached, so every get builds a fresh use case. Whether the repository is shared
    // depends on the Provider.
    return newInstance(backgroundImageRepositoryProvider.get());
  }

  public static GetBackgroundImagesUseCase_Factory create(
      Provider<BackgroundImageRepository> backgroundImageRepositoryProvider) {
    return new GetBackgroundImagesUseCase_Factory(backgroundImageRepositoryProvider);
  }

  public static GetBackgroundImagesUseCase newInstance(
      BackgroundImageRepository backgroundImageRepository) {
    return new GetBackgroundImagesUseCase(backgroundImageRepository);
  }
}
