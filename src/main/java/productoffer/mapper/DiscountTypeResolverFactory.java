/*
 * Produces IapDiscountInfoMapper instances: get() resolves the String-to-DiscountType mapper from
 * the provider at call time and passes it to newInstance, which constructs a new
 * IapDiscountInfoMapper. newInstance can also be called directly with an existing mapper.
 */
package productoffer.mapper;

import de.bravivan.payment.contract.domain.model.DiscountType;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapping.Mapper;

public final class DiscountTypeResolverFactory implements Factory<IapDiscountInfoMapper> {
  private final Provider<Mapper<String, DiscountType>> provider;

  public DiscountTypeResolverFactory(Provider<Mapper<String, DiscountType>> provider) {
    this.provider = provider;
  }

  @Override
  public IapDiscountInfoMapper get() {
    return newInstance(provider.get());
  }

  public static DiscountTypeResolverFactory create(
      Provider<Mapper<String, DiscountType>> provider) {
    return new DiscountTypeResolverFactory(provider);
  }

  public static IapDiscountInfoMapper newInstance(Mapper<String, DiscountType> discountTypeMapper) {
    return new IapDiscountInfoMapper(discountTypeMapper);
  }
}
