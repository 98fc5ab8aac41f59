/*
 * Builds the PaywallLinkRemoteDataSource through PaywallLinkModule from three inputs: the
 * PaywallLinkApi, a mapper from PaymentLinkResponse to WebLink, and a mapper from
 * PaywallProductTarget to ProductLinkType. These types match what PaywallLinkApiProvider,
 * PaymentLinkResponseMapperProvider and ProductLinkMapperProvider supply. The resulting data
 * source is the input PaywallLinkRepositoryProvider needs. The chain therefore runs from Retrofit
 * to the API, from the API plus mappers to the data source, and from the data source to the
 * repository.
 */
package paywall.hybrid;

import app.mapping.Mapper;
import paywall.link3.PaywallLinkRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.bravivan.contract.paywall.model.PaywallProductTarget;
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse;
import de.bravivan.paywall.hybrid.data.model.ProductLinkType;
import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi;
import de.bravivan.paywall.hybrid.domain.model.WebLink;

public final class PaywallLinkRepositoryFactory implements Factory<PaywallLinkRemoteDataSource> {
  private final PaywallLinkModule paywallLinkModule;

  private final Provider<PaywallLinkApi> paywallLinkApiProvider;

  private final Provider<Mapper<PaymentLinkResponse, WebLink>> paymentLinkResponseMapperProvider;

  private final Provider<Mapper<PaywallProductTarget, ProductLinkType>> productLinkMapperProvider;

  public PaywallLinkRepositoryFactory(PaywallLinkModule paywallLinkModule,
      Provider<PaywallLinkApi> paywallLinkApiProvider,
      Provider<Mapper<PaymentLinkResponse, WebLink>> paymentLinkResponseMapperProvider,
      Provider<Mapper<PaywallProductTarget, ProductLinkType>> productLinkMapperProvider) {
    this.paywallLinkModule = paywallLinkModule;
    this.paywallLinkApiProvider = paywallLinkApiProvider;
    this.paymentLinkResponseMapperProvider = paymentLinkResponseMapperProvider;
    this.productLinkMapperProvider = productLinkMapperProvider;
  }

  public static PaywallLinkRepositoryFactory create(PaywallLinkModule paywallLinkModule,
      Provider<PaywallLinkApi> paywallLinkApiProvider,
      Provider<Mapper<PaymentLinkResponse, WebLink>> paymentLinkResponseMapperProvider,
      Provider<Mapper<PaywallProductTarget, ProductLinkType>> productLinkMapperProvider) {
    return new PaywallLinkRepositoryFactory(paywallLinkModule, paywallLinkApiProvider, paymentLinkResponseMapperProvider, productLinkMapperProvider);
  }

  /**
   * The two mappers have different type parameters, so passing them in the wrong order will not
   * compile. A null return from provideRemoteDataSource throws a NullPointerException.
   */
  public static PaywallLinkRemoteDataSource newInstance(PaywallLinkModule instance,
      PaywallLinkApi paywallLinkApi,
      Mapper<PaymentLinkResponse, WebLink> paymentLinkResponseMapper,
      Mapper<PaywallProductTarget, ProductLinkType> productLinkTypeMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(paywallLinkApi, paymentLinkResponseMapper, productLinkTypeMapper));
  }

  @Override
  public PaywallLinkRemoteDataSource get() {
    // All three providers are queried on each get(), in the order the module method expects their
    // values.
    return newInstance(paywallLinkModule, paywallLinkApiProvider.get(), paymentLinkResponseMapperProvider.get(), productLinkMapperProvider.get());
  }
}
