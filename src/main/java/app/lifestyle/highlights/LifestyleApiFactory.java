package app.lifestyle.highlights;

import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api.CydaLorApi;

import jD.y_2;

/**
 * Creates the lifestyle highlight API from the provided y_2 instance via the module.
 */
public final class LifestyleApiFactory implements Ya.e_2<CydaLorApi> {
  private final CydaLorApiModule module;

  private final Ya.j_2<y_2> retrofit;

  public LifestyleApiFactory(CydaLorApiModule module, Ya.j_2<y_2> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  @Override
  public CydaLorApi get() {
    return newInstance(module, retrofit.get());
  }

  public static LifestyleApiFactory create(CydaLorApiModule module,
      Ya.j_2<y_2> retrofit) {
    return new LifestyleApiFactory(module, retrofit);
  }

  public static CydaLorApi newInstance(CydaLorApiModule module,
      y_2 retrofit) {
    // The module result passes through Ya.i_2.e on every path that builds the API.
    return Ya.i_2.e(module.provideCydaLorApi(retrofit));
  }
}
