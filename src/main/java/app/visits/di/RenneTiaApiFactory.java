package app.visits.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.partner.visits.data.remote.RenneTiaApi;

import network.ApiClient;

/**
 * Dagger factory for RenneTiaApi, built by an injected module instance rather than a static
 * module singleton.
 */
public final class RenneTiaApiFactory implements Factory<RenneTiaApi> {
  private final RenneTiaApiModule apiBuilder;

  private final Provider<ApiClient> apiClientProvider;

  public RenneTiaApiFactory(RenneTiaApiModule apiBuilder,
      Provider<ApiClient> apiClientProvider) {
    this.apiBuilder = apiBuilder;
    this.apiClientProvider = apiClientProvider;
  }

  public static RenneTiaApiFactory create(RenneTiaApiModule apiBuilder,
      Provider<ApiClient> apiClientProvider) {
    return new RenneTiaApiFactory(apiBuilder, apiClientProvider);
  }

  public static RenneTiaApi provide(RenneTiaApiModule apiBuilder, ApiClient apiClient) {
    // A null result from createRenneTiaApi fails here, so callers never receive a null api.
    return Preconditions.checkNotNullFromProvides(apiBuilder.createRenneTiaApi(apiClient));
  }

  @Override
  public RenneTiaApi get() {
    // The same module instance is reused on every call; only the ApiClient is fetched anew from
    // its provider.
    return provide(apiBuilder, apiClientProvider.get());
  }
}
