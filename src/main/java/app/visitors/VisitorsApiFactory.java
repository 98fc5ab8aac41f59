/*
 * Dagger factory that gets a VisitorsApi by passing a Retrofit instance to
 * VisitorListModule.VisitorListProviders.provideVisitorsApi. get fetches Retrofit on each call and
 * keeps no result.
 */
package app.visitors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.aldarex.visitor.data.remote.VisitorsApi;

import retrofit2.Retrofit;

public final class VisitorsApiFactory implements Factory<VisitorsApi> {
  private final Provider<Retrofit> arg0Provider;

  public VisitorsApiFactory(Provider<Retrofit> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public VisitorsApi get() {
    return newInstance(arg0Provider.get());
  }

  public static VisitorsApiFactory create(Provider<Retrofit> arg0Provider) {
    return new VisitorsApiFactory(arg0Provider);
  }

  public static VisitorsApi newInstance(Retrofit arg0) {
    // A null VisitorsApi from the provider method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VisitorListModule.VisitorListProviders.provideVisitorsApi(arg0));
  }
}
