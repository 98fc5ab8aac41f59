/*
 * Builds an OAuthTokenRemoteDataSource from four injected dependencies. get() takes one value from
 * each Provider and passes them to newInstance, which calls the constructor in a fixed argument
 * order. create() only stores the providers, so nothing is resolved until get() runs.
 */
package app.auth.token;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.auth.data.remote.OAuthApi;

import app.auth.CloudFlareAuthHeaderFactory;
import app.screen.AndroidIdProvider;
import session.SessionStorage;

public final class OAuthServiceFactory implements Factory<OAuthTokenRemoteDataSource> {
  /**
   * Field names do not match what they carry. sessionStoreProvider holds the
   * CloudFlareAuthHeaderFactory, clientProvider holds the AndroidIdProvider and
   * tokenSourceProvider holds the SessionStorage, so rely on the generic types.
   */
  private final Provider<OAuthApi> apiProvider;

  private final Provider<CloudFlareAuthHeaderFactory> sessionStoreProvider;

  private final Provider<AndroidIdProvider> clientProvider;

  private final Provider<SessionStorage> tokenSourceProvider;

  public OAuthServiceFactory(Provider<OAuthApi> apiProvider,
      Provider<CloudFlareAuthHeaderFactory> sessionStoreProvider,
      Provider<AndroidIdProvider> clientProvider, Provider<SessionStorage> tokenSourceProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientProvider = clientProvider;
    this.tokenSourceProvider = tokenSourceProvider;
  }

  @Override
  public OAuthTokenRemoteDataSource get() {
    // Each call resolves all four providers again, so whether instances are shared depends only on
    // how those providers are scoped.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientProvider.get(), tokenSourceProvider.get());
  }

  public static OAuthServiceFactory create(Provider<OAuthApi> apiProvider,
      Provider<CloudFlareAuthHeaderFactory> sessionStoreProvider,
      Provider<AndroidIdProvider> clientProvider, Provider<SessionStorage> tokenSourceProvider) {
    return new OAuthServiceFactory(apiProvider, sessionStoreProvider, clientProvider, tokenSourceProvider);
  }

  public static OAuthTokenRemoteDataSource newInstance(OAuthApi api,
      CloudFlareAuthHeaderFactory cloudFlareAuthHeaderFactory, AndroidIdProvider androidIdProvider,
      SessionStorage sessionStorage) {
    return new OAuthTokenRemoteDataSource(api, cloudFlareAuthHeaderFactory, androidIdProvider, sessionStorage);
  }
}
