/*
 * Creates MatchProfileApi instances. get resolves a Retrofit from the provider, and newInstance
 * asks the held MatchProfileApiModule to build the API from it.
 */
package app.matchprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.matchprofile.data.api.MatchProfileApi;

import retrofit2.Retrofit;

/**
 * Obtains MatchProfileApi from the held module using the Retrofit instance the provider supplies.
 */
public final class MatchProfileApiFactory implements Factory<MatchProfileApi> {
  /**
   * The module is held directly rather than through a Provider, so every get reuses this same
   * module object.
   */
  private final MatchProfileApiModule apiModule;

  private final Provider<Retrofit> retrofitProvider;

  public MatchProfileApiFactory(MatchProfileApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchProfileApi get() {
    return newInstance(apiModule, retrofitProvider.get());
  }

  public static MatchProfileApiFactory create(MatchProfileApiModule apiModule,
      Provider<Retrofit> retrofitProvider) {
    return new MatchProfileApiFactory(apiModule, retrofitProvider);
  }

  public static MatchProfileApi newInstance(MatchProfileApiModule apiModule, Retrofit retrofit) {
    // A null from provideMatchProfileApi makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(apiModule.provideMatchProfileApi(retrofit));
  }
}
