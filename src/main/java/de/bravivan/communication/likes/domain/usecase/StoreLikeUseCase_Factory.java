package de.bravivan.communication.likes.domain.usecase;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

import repository.LikesRepository;

import ve.e_2;

import wf0.a_2;

/**
 * Resolves the repository and chiffre lookup from their providers on every get(), producing a new
 * use case each time.
 */
public final class StoreLikeUseCase_Factory implements e_2<StoreLikeUseCase> {
  private final a_2<LikesRepository> likesRepositoryProvider;

  private final a_2<GetUserChiffreUseCase> getChiffreProvider;

  public StoreLikeUseCase_Factory(a_2<LikesRepository> likesRepositoryProvider,
      a_2<GetUserChiffreUseCase> getChiffreProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.getChiffreProvider = getChiffreProvider;
  }

  @Override
  public StoreLikeUseCase get() {
    return newInstance(likesRepositoryProvider.get(), getChiffreProvider.get());
  }

  public static StoreLikeUseCase_Factory create(
      a_2<LikesRepository> likesRepositoryProvider,
      a_2<GetUserChiffreUseCase> getChiffreProvider) {
    return new StoreLikeUseCase_Factory(likesRepositoryProvider, getChiffreProvider);
  }

  /**
   * Parameter order is repository first, then chiffre lookup, matching the constructor.
   */
  public static StoreLikeUseCase newInstance(LikesRepository likesRepository,
      GetUserChiffreUseCase getChiffre) {
    return new StoreLikeUseCase(likesRepository, getChiffre);
  }
}
