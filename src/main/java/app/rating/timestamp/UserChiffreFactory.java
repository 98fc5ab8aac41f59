/*
 * Builds an EarliestRatingRequestTimestampStore for Dagger from two dependencies, a
 * GetUserChiffreUseCase and a PreferenceStore, each supplied through its own provider. get()
 * resolves both providers and passes the results to newInstance, which calls the store's
 * constructor with the use case first and the PreferenceStore second.
 */
package app.rating.timestamp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class UserChiffreFactory implements Factory<EarliestRatingRequestTimestampStore> {
  private final Provider<GetUserChiffreUseCase> chiffreUseCaseProvider;

  /**
   * Supplies the PreferenceStore that becomes the store's second constructor argument.
   */
  private final Provider<PreferenceStore> chiffreRepositoryProvider;

  public UserChiffreFactory(Provider<GetUserChiffreUseCase> chiffreUseCaseProvider,
      Provider<PreferenceStore> chiffreRepositoryProvider) {
    this.chiffreUseCaseProvider = chiffreUseCaseProvider;
    this.chiffreRepositoryProvider = chiffreRepositoryProvider;
  }

  public static UserChiffreFactory create(Provider<GetUserChiffreUseCase> chiffreUseCaseProvider,
      Provider<PreferenceStore> chiffreRepositoryProvider) {
    return new UserChiffreFactory(chiffreUseCaseProvider, chiffreRepositoryProvider);
  }

  public static EarliestRatingRequestTimestampStore newInstance(GetUserChiffreUseCase chiffreUseCase,
      PreferenceStore chiffreRepository) {
    return new EarliestRatingRequestTimestampStore(chiffreUseCase, chiffreRepository);
  }

  @Override
  public EarliestRatingRequestTimestampStore get() {
    // Both providers are queried on every call, so each get() yields a separate store instance.
    return newInstance(chiffreUseCaseProvider.get(), chiffreRepositoryProvider.get());
  }
}
