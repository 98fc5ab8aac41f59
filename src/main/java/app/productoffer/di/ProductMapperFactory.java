/*
 * Produces the mapper from ProductResponse to ProductPair.ProductPairNew, which is built on top of
 * the list-of-policies mapper. get() resolves that policy mapper from its provider, passes it to
 * the module's provideProductResponseMapper, and null-checks the result.
 */
package app.productoffer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.payment.contract.domain.model.Policy;
import de.bravivan.payment.contract.domain.model.ProductPair;
import de.bravivan.payment.productoffer.data.model.ProductResponse;
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse;

import java.util.List;

public final class ProductMapperFactory implements Factory<Mapper<ProductResponse, ProductPair.ProductPairNew>> {
  /**
   * The same module type PolicyMapperFactory holds; here its provideProductResponseMapper method
   * is the one called.
   */
  private final PolicyMapperModule mapperFactory;

  private final Provider<Mapper<List<PolicyResponse>, List<Policy>>> policyMapperProvider;

  public ProductMapperFactory(PolicyMapperModule mapperFactory,
      Provider<Mapper<List<PolicyResponse>, List<Policy>>> policyMapperProvider) {
    this.mapperFactory = mapperFactory;
    this.policyMapperProvider = policyMapperProvider;
  }

  public static ProductMapperFactory create(PolicyMapperModule mapperFactory,
      Provider<Mapper<List<PolicyResponse>, List<Policy>>> policyMapperProvider) {
    return new ProductMapperFactory(mapperFactory, policyMapperProvider);
  }

  public static Mapper<ProductResponse, ProductPair.ProductPairNew> provideMapper(PolicyMapperModule factory,
      Mapper<List<PolicyResponse>, List<Policy>> policyMapper) {
    // checkNotNull turns a null module result into a NullPointerException at creation time.
    return Preconditions.checkNotNull(factory.provideProductResponseMapper(policyMapper));
  }

  @Override
  public Mapper<ProductResponse, ProductPair.ProductPairNew> get() {
    // The policy mapper is fetched anew on every get(), so each product mapper receives whatever
    // the provider returns at that call.
    return provideMapper(mapperFactory, policyMapperProvider.get());
  }
}
