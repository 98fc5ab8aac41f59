/*
 * Turns a RenneTiaApi provider into RenneTiaRepository objects: get takes the API from the
 * provider and forwards it to the static newInstance, which only calls the constructor. A
 * constructor never returns null, so no checkNotNullFromProvides call is used, unlike the
 * module-backed factories.
 */
package app.rennetia.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.partner.visits.data.remote.RenneTiaApi;

/**
 * Dagger factory giving a new RenneTiaRepository on every get, built directly on
 * RenneTiaApi.
 */
public final class RenneTiaRepositoryFactory implements Factory<RenneTiaRepository> {
  private final Provider<RenneTiaApi> apiProvider;

  public RenneTiaRepositoryFactory(Provider<RenneTiaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static RenneTiaRepositoryFactory create(Provider<RenneTiaApi> apiProvider) {
    return new RenneTiaRepositoryFactory(apiProvider);
  }

  public static RenneTiaRepository newInstance(RenneTiaApi api) {
    return new RenneTiaRepository(api);
  }

  @Override
  public RenneTiaRepository get() {
    return newInstance(apiProvider.get());
  }
}
