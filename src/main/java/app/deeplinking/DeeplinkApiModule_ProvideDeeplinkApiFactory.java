package app.deeplinking;

import Ya.e_2;
import Ya.i_2;

import de.bravivan.deeplinking.data.DeeplinkApi;

import retrofit2.Retrofit;

public final class DeeplinkApiModule_ProvideDeeplinkApiFactory implements e_2<DeeplinkApi> {
  public DeeplinkApiModule_ProvideDeeplinkApiFactory() {
  }

  /**
   * The provided API is passed through i_2.e before being returned.
   */
  public static DeeplinkApi provideDeeplinkApi(Retrofit retrofit) {
    return i_2.e(DeeplinkApiProvider.Factory.provideDeeplinkApi(retrofit));
  }
}
