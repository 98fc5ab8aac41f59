/*
 * Connects the CydaLorApi supplied by the graph to a CydaLorDataSource. create and the public
 * constructor are equivalent ways to build the factory, and newInstance lets callers construct the
 * data source directly from an API they already hold.
 */
package app.dorsano.lifestyle2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api.CydaLorApi;

/**
 * Wraps the API from apiProvider in a new CydaLorDataSource on each get().
 */
public final class CydaLorApiFactory implements Factory<CydaLorDataSource> {
  private final Provider<CydaLorApi> apiProvider;

  public CydaLorApiFactory(Provider<CydaLorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CydaLorApiFactory create(Provider<CydaLorApi> apiProvider) {
    return new CydaLorApiFactory(apiProvider);
  }

  public static CydaLorDataSource newInstance(CydaLorApi api) {
    return new CydaLorDataSource(api);
  }

  @Override
  public CydaLorDataSource get() {
    return newInstance(apiProvider.get());
  }
}
