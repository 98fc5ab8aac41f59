/*
 * Produces an AppSetRemoteDataSource around a ResultSource. Each get() pulls the current
 * ResultSource from clientProvider and constructs a new data source with it, while newInstance
 * serves callers that already hold a ResultSource.
 */
package app.injection.client;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.setid.ResultSource;

public final class HttpClientFactory implements Factory<AppSetRemoteDataSource> {
  private final Provider<ResultSource> clientProvider;

  public HttpClientFactory(Provider<ResultSource> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static HttpClientFactory create(Provider<ResultSource> clientProvider) {
    return new HttpClientFactory(clientProvider);
  }

  public static AppSetRemoteDataSource newInstance(ResultSource client) {
    return new AppSetRemoteDataSource(client);
  }

  @Override
  public AppSetRemoteDataSource get() {
    return newInstance(clientProvider.get());
  }
}
