package app.norverio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.selrelia.data.remote.NorveRioApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for NorveRioApi; the ApiClient is pulled from its provider on every get(), so
 * scoping is decided by that provider.
 */
public final class NorveRioApiFactory implements Factory<NorveRioApi> {
  private final Provider<Retrofit> apiProvider;

  public NorveRioApiFactory(Provider<Retrofit> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static NorveRioApiFactory create(Provider<Retrofit> apiProvider) {
    return new NorveRioApiFactory(apiProvider);
  }

  public static NorveRioApi provide(Retrofit api) {
    // checkNotNullFromProvides turns a null from the module into an immediate failure here instead
    // of a later null dereference.
    return Preconditions.checkNotNullFromProvides(NorveRioApiModule.Companion.createNorveRioApi(api));
  }

  @Override
  public NorveRioApi get() {
    return provide(apiProvider.get());
  }
}
