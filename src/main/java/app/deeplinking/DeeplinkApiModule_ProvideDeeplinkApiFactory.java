/*
 * Supplies the deeplink API for injection by handing a Retrofit instance to the provider module's
 * static method; a null result fails at this point instead of reaching callers.
 */
package app.deeplinking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.deeplinking.data.DeeplinkApi;

import retrofit2.Retrofit;

public final class DeeplinkApiModule_ProvideDeeplinkApiFactory implements Factory<DeeplinkApi> {
  public DeeplinkApiModule_ProvideDeeplinkApiFactory() {
  }

  /**
   * The provided API is passed through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static DeeplinkApi provideDeeplinkApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeeplinkApiProvider.Factory.provideDeeplinkApi(retrofit));
  }
}
