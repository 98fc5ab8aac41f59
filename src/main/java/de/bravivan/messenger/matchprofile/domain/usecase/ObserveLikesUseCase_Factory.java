/*
 * Builds ObserveLikesUseCase from a LikesRepository and a UserChiffre, both fetched from providers
 * on each get().
 */
package de.bravivan.messenger.matchprofile.domain.usecase;

import dt.UserChiffre;

import dagger.internal.Factory;

import kj.LikesRepository;

import dagger.internal.Provider;

public final class ObserveLikesUseCase_Factory implements Factory<ObserveLikesUseCase> {
  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<UserChiffre> userChiffreProvider;

  public ObserveLikesUseCase_Factory(Provider<LikesRepository> likesRepositoryProvider,
      Provider<UserChiffre> userChiffreProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.userChiffreProvider = userChiffreProvider;
  }

  @Override
  public ObserveLikesUseCase get() {
    // Takes the same two dependencies, in the same order, as StoreLikeUseCase_Factory. The
    // UserChiffre passed in is whatever the provider returns at the moment get() runs.
    return newInstance(likesRepositoryProvider.get(), userChiffreProvider.get());
  }

  public static ObserveLikesUseCase_Factory create(
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<UserChiffre> userChiffreProvider) {
    return new ObserveLikesUseCase_Factory(likesRepositoryProvider, userChiffreProvider);
  }

  public static ObserveLikesUseCase newInstance(LikesRepository likesRepository,
      UserChiffre userChiffre) {
    return new ObserveLikesUseCase(likesRepository, userChiffre);
  }
}
