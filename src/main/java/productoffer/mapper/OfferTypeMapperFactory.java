/*
 * Builds DiscountInfoMapper instances whose single dependency is an OfferTypeResponse-to-OfferType
 * mapper: get() resolves that mapper from the provider each time and passes it to newInstance, so
 * every call yields a new DiscountInfoMapper.
 */
package productoffer.mapper;

import de.bravivan.payment.contract.domain.model.OfferType;
import de.bravivan.payment.productoffer.data.model.OfferTypeResponse;
import app.mapping.Mapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferTypeMapperFactory implements Factory<DiscountInfoMapper> {
  /**
   * Has the same type as DiscountTextFactory's offerTypeProvider.
   */
  private final Provider<Mapper<OfferTypeResponse, OfferType>> provider;

  public OfferTypeMapperFactory(Provider<Mapper<OfferTypeResponse, OfferType>> provider) {
    this.provider = provider;
  }

  @Override
  public DiscountInfoMapper get() {
    return newInstance(provider.get());
  }

  public static OfferTypeMapperFactory create(
      Provider<Mapper<OfferTypeResponse, OfferType>> provider) {
    return new OfferTypeMapperFactory(provider);
  }

  public static DiscountInfoMapper newInstance(Mapper<OfferTypeResponse, OfferType> offerTypeMapper) {
    return new DiscountInfoMapper(offerTypeMapper);
  }
}
