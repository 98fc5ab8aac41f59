/*
 * Supplies the PaywallLinkApi that PaywallLinkApiModule builds from Retrofit. get() looks up
 * Retrofit through the provider on each call and passes it to createApi.
 * PaywallLinkRepositoryFactory requests this API type through its own provider.
 */
package paywall.hybrid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi;
import retrofit2.Retrofit;

public final class PaywallLinkApiProvider implements Factory<PaywallLinkApi> {
  private final PaywallLinkApiModule paywallLinkApiModule;

  private final Provider<Retrofit> retrofitProvider;

  public PaywallLinkApiProvider(PaywallLinkApiModule paywallLinkApiModule,
      Provider<Retrofit> retrofitProvider) {
    this.paywallLinkApiModule = paywallLinkApiModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static PaywallLinkApiProvider create(PaywallLinkApiModule paywallLinkApiModule,
      Provider<Retrofit> retrofitProvider) {
    return new PaywallLinkApiProvider(paywallLinkApiModule, retrofitProvider);
  }

  public static PaywallLinkApi createApi(PaywallLinkApiModule instance, Retrofit retrofit) {
    // A null API from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallLinkApi(retrofit));
  }

  @Override
  public PaywallLinkApi get() {
    return createApi(paywallLinkApiModule, retrofitProvider.get());
  }
}
