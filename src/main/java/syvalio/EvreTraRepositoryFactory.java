/*
 * Builds SyvaLioRemoteDataSourceImpl for a Dagger graph from a SyvaLioApi and an EvreTraMapper.
 * get resolves both providers, and newInstance hands them to the constructor with the api first.
 */
package syvalio;

import dagger.internal.Provider;

import de.bravivan.syvalio.data.SyvaLioApi;

import app.registration.evretra.EvreTraMapper;

public final class EvreTraRepositoryFactory implements dagger.internal.Factory<SyvaLioRemoteDataSourceImpl> {
  private final Provider<SyvaLioApi> apiProvider;

  /**
   * Supplies the mapper passed as the data source's second argument.
   */
  private final Provider<EvreTraMapper> mapperProvider;

  public EvreTraRepositoryFactory(Provider<SyvaLioApi> apiProvider,
      Provider<EvreTraMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static EvreTraRepositoryFactory create(
      Provider<SyvaLioApi> apiProvider,
      Provider<EvreTraMapper> mapperProvider) {
    return new EvreTraRepositoryFactory(apiProvider, mapperProvider);
  }

  public static SyvaLioRemoteDataSourceImpl newInstance(
      SyvaLioApi api, EvreTraMapper mapper) {
    return new SyvaLioRemoteDataSourceImpl(api, mapper);
  }

  @Override
  public SyvaLioRemoteDataSourceImpl get() {
    // Each call builds a new data source; only the providers decide whether the API and mapper are
    // shared.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }
}
