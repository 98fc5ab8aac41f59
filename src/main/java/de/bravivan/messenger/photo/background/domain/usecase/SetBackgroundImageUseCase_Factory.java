/*
 * Supplies SetBackgroundImageUseCase instances for Dagger injection. A Provider of
 * BackgroundImageRepository is captured at creation. Each get resolves it and passes the result to
 * the static newInstance, which only calls the constructor.
 */
package de.bravivan.messenger.photo.background.domain.usecase;

import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SetBackgroundImageUseCase_Factory implements Factory<SetBackgroundImageUseCase> {
  private final Provider<BackgroundImageRepository> backgroundImageRepositoryProvider;

  public SetBackgroundImageUseCase_Factory(
      Provider<BackgroundImageRepository> backgroundImageRepositoryProvider) {
    this.backgroundImageRepositoryProvider = backgroundImageRepositoryProvider;
  }

  @Override
  public SetBackgroundImageUseCase get() {
    // Resolves the Provider on every call and keeps no instance, so repeated gets return distinct
    // use case objects.
    return newInstance(backgroundImageRepositoryProvider.get());
  }

  public static SetBackgroundImageUseCase_Factory create(
      Provider<BackgroundImageRepository> backgroundImageRepositoryProvider) {
    return new SetBackgroundImageUseCase_Factory(backgroundImageRepositoryProvider);
  }

  public static SetBackgroundImageUseCase newInstance(
      BackgroundImageRepository backgroundImageRepository) {
    return new SetBackgroundImageUseCase(backgroundImageRepository);
  }
}
