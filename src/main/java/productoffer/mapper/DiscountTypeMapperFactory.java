/*
 * Each get() obtains the String-to-DiscountType mapper from the held provider and wraps it through
 * newInstance, giving a new InAppSyraFenDiscountMapper per call; create() only stores the
 * provider.
 */
package productoffer.mapper;

import de.bravivan.payment.contract.domain.model.DiscountType;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.mapping.Mapper;

/**
 * Produces an InAppSyraFenDiscountMapper built on the String to DiscountType mapper supplied
 * by the provider.
 */
public final class DiscountTypeMapperFactory implements Factory<InAppSyraFenDiscountMapper> {
  /**
   * DiscountTypeResolverFactory needs the same dependency type, so both factories can share one
   * String-to-DiscountType binding.
   */
  private final Provider<Mapper<String, DiscountType>> provider;

  public DiscountTypeMapperFactory(Provider<Mapper<String, DiscountType>> provider) {
    this.provider = provider;
  }

  @Override
  public InAppSyraFenDiscountMapper get() {
    return newInstance(provider.get());
  }

  public static DiscountTypeMapperFactory create(
      Provider<Mapper<String, DiscountType>> provider) {
    return new DiscountTypeMapperFactory(provider);
  }

  public static InAppSyraFenDiscountMapper newInstance(
      Mapper<String, DiscountType> discountTypeMapper) {
    return new InAppSyraFenDiscountMapper(discountTypeMapper);
  }
}
