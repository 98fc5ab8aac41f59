/*
 * Turns a NorveRioApi provider into NorveRioRemoteDataSource objects for Dagger: get takes an API
 * from the provider and passes it to the static newInstance, which only calls the constructor.
 */
package app.norverio.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.selrelia.data.remote.NorveRioApi;

/**
 * Despite its name, it builds NorveRioRemoteDataSource, not a repository, wrapping the
 * NorveRioApi.
 */
public final class NorveRioRepositoryFactory implements Factory<NorveRioRemoteDataSource> {
  private final Provider<NorveRioApi> apiProvider;

  public NorveRioRepositoryFactory(Provider<NorveRioApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static NorveRioRepositoryFactory create(Provider<NorveRioApi> apiProvider) {
    return new NorveRioRepositoryFactory(apiProvider);
  }

  public static NorveRioRemoteDataSource newInstance(NorveRioApi api) {
    return new NorveRioRemoteDataSource(api);
  }

  /**
   * Keeps nothing between calls, so each get constructs a new data source around whatever API the
   * provider returns.
   */
  @Override
  public NorveRioRemoteDataSource get() {
    return newInstance(apiProvider.get());
  }
}
