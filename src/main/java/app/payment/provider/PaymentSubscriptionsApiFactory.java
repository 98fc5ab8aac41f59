package app.payment.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.status.data.api.PaymentSubscriptionsApi;

import retrofit2.Retrofit;

/**
 * Creates the subscriptions API from the module and the Retrofit value supplied by retrofitProvider.
 */
public final class PaymentSubscriptionsApiFactory implements Factory<PaymentSubscriptionsApi> {
  private final PaymentSubscriptionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentSubscriptionsApiFactory(PaymentSubscriptionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentSubscriptionsApi get() {
    // retrofitProvider is queried on every get call rather than once in the constructor.
    return provideApi(module, retrofitProvider.get());
  }

  public static PaymentSubscriptionsApiFactory create(PaymentSubscriptionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentSubscriptionsApiFactory(module, retrofitProvider);
  }

  /**
   * Static variant that takes the module and the Retrofit value directly. The module's result goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static PaymentSubscriptionsApi provideApi(PaymentSubscriptionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentSubscriptionsApi(retrofit));
  }
}
