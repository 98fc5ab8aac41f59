/*
 * Builds ObserveLikesUseCaseImpl instances for Dagger by combining a LikesRepository provider with
 * a GetUserChiffreUseCase provider. The field and parameter named getChiffre carry the
 * GetUserChiffreUseCase into the use case constructor. Nothing is resolved until get runs.
 */
package de.bravivan.messaging.base.domain.usecase;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

import dagger.internal.Factory;

import likes.LikesRepository;

import dagger.internal.Provider;

public final class ObserveLikesUseCaseImpl_Factory implements Factory<ObserveLikesUseCaseImpl> {
  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<GetUserChiffreUseCase> getChiffreProvider;

  public ObserveLikesUseCaseImpl_Factory(Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getChiffreProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.getChiffreProvider = getChiffreProvider;
  }

  /**
   * Only wraps the two providers; it does not call either one.
   */
  public static ObserveLikesUseCaseImpl_Factory create(
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getChiffreProvider) {
    return new ObserveLikesUseCaseImpl_Factory(likesRepositoryProvider, getChiffreProvider);
  }

  public static ObserveLikesUseCaseImpl newInstance(LikesRepository likesRepository,
      GetUserChiffreUseCase getChiffre) {
    return new ObserveLikesUseCaseImpl(likesRepository, getChiffre);
  }

  @Override
  public ObserveLikesUseCaseImpl get() {
    // The repository is resolved before the chiffre use case, and each call returns a new
    // ObserveLikesUseCaseImpl.
    return newInstance(likesRepositoryProvider.get(), getChiffreProvider.get());
  }
}
