package app.lifestyle.highlights;

import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api.CydaLorApi;

import retrofit2.Retrofit;

/**
 * Creates the lifestyle highlight API from the provided Retrofit instance via the module.
 */
public final class LifestyleApiFactory implements dagger.internal.Factory<CydaLorApi> {
  private final CydaLorApiModule module;

  private final dagger.internal.Provider<Retrofit> retrofit;

  public LifestyleApiFactory(CydaLorApiModule module, dagger.internal.Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public CydaLorApi get() {
    return newInstance(module, retrofit.get());
  }

  public static LifestyleApiFactory create(CydaLorApiModule module,
      dagger.internal.Provider<Retrofit> retrofit) {
    return new LifestyleApiFactory(module, retrofit);
  }

  public static CydaLorApi newInstance(CydaLorApiModule module,
      Retrofit retrofit) {
    // The module result passes through dagger.internal.Preconditions.checkNotNullFromProvides on every path that builds the API.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCydaLorApi(retrofit));
  }
}
