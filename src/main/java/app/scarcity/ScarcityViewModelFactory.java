package app.scarcity;

import Ya.e_2;
import Ya.j_2;

import app.communication.rights.CommunicationRightsMapper;
import app.consent.LegacyMessageMapper;
import app.messaging.send.PostMessageRemoteDataSource;

import chiffre.MessagesLocalDataSource;

/**
 * Builds a SendMessageRepository, not a view model, from four providers resolved on every get().
 */
public final class ScarcityViewModelFactory implements e_2<SendMessageRepository> {
  private final j_2<PostMessageRemoteDataSource> sourceProvider;

  private final j_2<MessagesLocalDataSource> apiProvider;

  private final j_2<LegacyMessageMapper> mapperProvider;

  private final j_2<CommunicationRightsMapper> localeProvider;

  public ScarcityViewModelFactory(j_2<PostMessageRemoteDataSource> sourceProvider,
      j_2<MessagesLocalDataSource> apiProvider,
      j_2<LegacyMessageMapper> mapperProvider,
      j_2<CommunicationRightsMapper> localeProvider) {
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
      j_2<PostMessageRemoteDataSource> sourceProvider,
      j_2<MessagesLocalDataSource> apiProvider,
      j_2<LegacyMessageMapper> mapperProvider,
      j_2<CommunicationRightsMapper> localeProvider) {
    return new ScarcityViewModelFactory(sourceProvider, apiProvider, mapperProvider, localeProvider);
  }

  /**
   * Order is remote source, local source, legacy mapper, rights mapper; the parameter names do not
   * describe their types, so match by type when changing this.
   */
  public static SendMessageRepository newInstance(PostMessageRemoteDataSource remoteDataSource,
      MessagesLocalDataSource localDataSource, LegacyMessageMapper localeProvider,
      CommunicationRightsMapper localePresenter) {
    return new SendMessageRepository(remoteDataSource, localDataSource, localeProvider, localePresenter);
  }
}
