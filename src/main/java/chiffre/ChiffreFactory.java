/*
 * Builds MessagesLocalDataSource from the user-chiffre use case, a PreferenceStore and a
 * MessagesDao. Each get() queries all three providers in that order and passes the results to
 * newInstance, which constructs a new data source.
 */
package chiffre;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class ChiffreFactory implements Factory<MessagesLocalDataSource> {
  private final Provider<GetUserChiffreUseCase> getUserChiffreUseCaseProvider;

  /**
   * Provider of the PreferenceStore, second constructor argument.
   */
  private final Provider<PreferenceStore> sourceProvider;

  /**
   * Provider of the MessagesDao, third and last constructor argument.
   */
  private final Provider<MessagesDao> chiffreProvider;

  public ChiffreFactory(Provider<GetUserChiffreUseCase> getUserChiffreUseCaseProvider,
      Provider<PreferenceStore> sourceProvider, Provider<MessagesDao> chiffreProvider) {
    this.getUserChiffreUseCaseProvider = getUserChiffreUseCaseProvider;
    this.sourceProvider = sourceProvider;
    this.chiffreProvider = chiffreProvider;
  }

  public static ChiffreFactory create(Provider<GetUserChiffreUseCase> getUserChiffreUseCaseProvider,
      Provider<PreferenceStore> sourceProvider, Provider<MessagesDao> chiffreProvider) {
    return new ChiffreFactory(getUserChiffreUseCaseProvider, sourceProvider, chiffreProvider);
  }

  /**
   * Parameter order matches the MessagesLocalDataSource constructor: use case, preference store,
   * DAO. Any rewiring must keep that order.
   */
  public static MessagesLocalDataSource newInstance(GetUserChiffreUseCase getUserChiffreUseCase,
      PreferenceStore source, MessagesDao chiffre) {
    return new MessagesLocalDataSource(getUserChiffreUseCase, source, chiffre);
  }

  @Override
  public MessagesLocalDataSource get() {
    return newInstance(getUserChiffreUseCaseProvider.get(), sourceProvider.get(), chiffreProvider.get());
  }
}
