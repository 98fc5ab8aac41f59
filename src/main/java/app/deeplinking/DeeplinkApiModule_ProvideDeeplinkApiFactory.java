package app.deeplinking;

import dagger.internal.Factory;
import Ya.i_2;

import de.bravivan.deeplinking.data.DeeplinkApi;

import retrofit2.Retrofit;

public final class DeeplinkApiModule_ProvideDeeplinkApiFactory implements Factory<DeeplinkApi> {
  public DeeplinkApiModule_ProvideDeeplinkApiFactory() {
  }

  /**
   * The provided API is passed through i_2.e before being returned.
   */
  public static DeeplinkApi provideDeeplinkApi(Retrofit retrofit) {
    return i_2.e(DeeplinkApiProvider.Factory.provideDeeplinkApi(retrofit));
  }
}
