/*
 * Supplies the CommunicationRightsApi binding. Each get() fetches a Retrofit instance from its
 * provider and passes it to CommunicationRightsApiModule.provideCommunicationRightsApi. The
 * factory caches nothing, so a new module call happens on every get().
 */
package communication.rights2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.communication.rights.data.remote.CommunicationRightsApi;

import retrofit2.Retrofit;

public final class CommunicationRightsApiFactory implements Factory<CommunicationRightsApi> {
  private final CommunicationRightsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationRightsApiFactory(CommunicationRightsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunicationRightsApi get() {
    return provideCommunicationRightsApi(module, retrofitProvider.get());
  }

  public static CommunicationRightsApiFactory create(CommunicationRightsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommunicationRightsApiFactory(module, retrofitProvider);
  }

  public static CommunicationRightsApi provideCommunicationRightsApi(
      CommunicationRightsApiModule module, Retrofit retrofit) {
    // A null API from the module triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideCommunicationRightsApi(retrofit));
  }
}
