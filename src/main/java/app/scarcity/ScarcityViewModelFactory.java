/*
 * Builds SendMessageRepository objects for Dagger from a PostMessageRemoteDataSource, a
 * MessagesLocalDataSource, a LegacyMessageMapper and a CommunicationRightsMapper. Each get()
 * resolves the four providers in that order and passes them to newInstance, which calls the
 * repository constructor, so every call returns a new repository. create and the constructor both
 * yield a factory over the given providers.
 */
package app.scarcity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.communication.rights.CommunicationRightsMapper;
import app.consent.LegacyMessageMapper;
import app.messaging.send.PostMessageRemoteDataSource;

import chiffre.MessagesLocalDataSource;

public final class ScarcityViewModelFactory implements Factory<SendMessageRepository> {
  private final Provider<PostMessageRemoteDataSource> sourceProvider;

  private final Provider<MessagesLocalDataSource> apiProvider;

  /**
   * Supplies the LegacyMessageMapper that newInstance receives under the parameter name
   * localeProvider.
   */
  private final Provider<LegacyMessageMapper> mapperProvider;

  /**
   * Supplies the CommunicationRightsMapper, which is the fourth and last constructor argument.
   */
  private final Provider<CommunicationRightsMapper> localeProvider;

  public ScarcityViewModelFactory(Provider<PostMessageRemoteDataSource> sourceProvider,
      Provider<MessagesLocalDataSource> apiProvider,
      Provider<LegacyMessageMapper> mapperProvider,
      Provider<CommunicationRightsMapper> localeProvider) {
    this.sourceProvider = sourceProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public SendMessageRepository get() {
    return newInstance(sourceProvider.get(), apiProvider.get(), mapperProvider.get(), localeProvider.get());
  }

  public static ScarcityViewModelFactory create(
      Provider<PostMessageRemoteDataSource> sourceProvider,
      Provider<MessagesLocalDataSource> apiProvider,
      Provider<LegacyMessageMapper> mapperProvider,
      Provider<CommunicationRightsMapper> localeProvider) {
    return new ScarcityViewModelFactory(sourceProvider, apiProvider, mapperProvider, localeProvider);
  }

  public static SendMessageRepository newInstance(PostMessageRemoteDataSource remoteDataSource,
      MessagesLocalDataSource localDataSource, LegacyMessageMapper localeProvider,
      CommunicationRightsMapper localePresenter) {
    // Arguments keep the parameter order: remote data source, local data source, legacy message
    // mapper, rights mapper.
    return new SendMessageRepository(remoteDataSource, localDataSource, localeProvider, localePresenter);
  }
}
