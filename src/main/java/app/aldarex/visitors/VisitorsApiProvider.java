/*
 * Supplies a VisitorsPageRemoteDataSource rather than the API itself: get() pulls a VisitorsApi
 * from the injected provider and hands it to newInstance, which constructs a new data source on
 * every call.
 */
package app.aldarex.visitors;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.aldarex.visitor.data.remote.VisitorsApi;

public final class VisitorsApiProvider implements Factory<VisitorsPageRemoteDataSource> {
  private final Provider<VisitorsApi> visitorsApiProvider;

  public VisitorsApiProvider(Provider<VisitorsApi> visitorsApiProvider) {
    this.visitorsApiProvider = visitorsApiProvider;
  }

  public static VisitorsApiProvider create(Provider<VisitorsApi> visitorsApiProvider) {
    return new VisitorsApiProvider(visitorsApiProvider);
  }

  /**
   * Callers that already hold a VisitorsApi can build the data source directly, without going
   * through the provider.
   */
  public static VisitorsPageRemoteDataSource newInstance(VisitorsApi visitorsApi) {
    return new VisitorsPageRemoteDataSource(visitorsApi);
  }

  @Override
  public VisitorsPageRemoteDataSource get() {
    return newInstance(visitorsApiProvider.get());
  }
}
