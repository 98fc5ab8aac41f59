/*
 * Produces a new OAuthTokenRepositoryImpl on each get() by resolving its five providers and
 * handing the values to the static newInstance(), which calls the repository constructor directly.
 * create() is a static alias for the constructor, so a graph can build this factory once and call
 * get() whenever it needs a repository. Nothing is cached here, so each get() returns a separate
 * repository.
 */
package app.providers.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import auth.oauth.OAuthResponseStore;

import app.auth.LoginResultMapper;
import app.auth.mapping.OAuthResponseMapper;
import app.auth.token.OAuthTokenRemoteDataSource;

import kotlinx.coroutines.CoroutineScope;

public final class ComponentFactory implements Factory<OAuthTokenRepositoryImpl> {
  /**
   * Supplies the OAuthResponseStore that newInstance() receives as loginResultCache.
   */
  private final Provider<OAuthResponseStore> responseStoreProvider;

  /**
   * Supplies the remote data source that newInstance() receives as bffAuthApi.
   */
  private final Provider<OAuthTokenRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LoginResultMapper> loginResultMapperProvider;

  private final Provider<OAuthResponseMapper> responseMapperProvider;

  /**
   * Supplies the CoroutineScope that newInstance() receives as applicationScope.
   */
  private final Provider<CoroutineScope> preferencesProvider;

  public ComponentFactory(Provider<OAuthResponseStore> responseStoreProvider,
      Provider<OAuthTokenRemoteDataSource> remoteDataSourceProvider,
      Provider<LoginResultMapper> loginResultMapperProvider,
      Provider<OAuthResponseMapper> responseMapperProvider, Provider<CoroutineScope> preferencesProvider) {
    this.responseStoreProvider = responseStoreProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.loginResultMapperProvider = loginResultMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in field order
   * before the constructor runs; a provider that throws stops construction before any repository
   * exists.
   */
  @Override
  public OAuthTokenRepositoryImpl get() {
    return newInstance(responseStoreProvider.get(), remoteDataSourceProvider.get(), loginResultMapperProvider.get(), responseMapperProvider.get(), preferencesProvider.get());
  }

  public static ComponentFactory create(Provider<OAuthResponseStore> responseStoreProvider,
      Provider<OAuthTokenRemoteDataSource> remoteDataSourceProvider,
      Provider<LoginResultMapper> loginResultMapperProvider,
      Provider<OAuthResponseMapper> responseMapperProvider, Provider<CoroutineScope> preferencesProvider) {
    return new ComponentFactory(responseStoreProvider, remoteDataSourceProvider, loginResultMapperProvider, responseMapperProvider, preferencesProvider);
  }

  /**
   * Parameter order must match the OAuthTokenRepositoryImpl constructor: store, remote source,
   * login mapper, response mapper, then the CoroutineScope value; the two mappers differ only by type.
   */
  public static OAuthTokenRepositoryImpl newInstance(OAuthResponseStore loginResultCache,
      OAuthTokenRemoteDataSource bffAuthApi, LoginResultMapper loginResultMapper,
      OAuthResponseMapper responseToTokenMapper, CoroutineScope applicationScope) {
    return new OAuthTokenRepositoryImpl(loginResultCache, bffAuthApi, loginResultMapper, responseToTokenMapper, applicationScope);
  }
}
