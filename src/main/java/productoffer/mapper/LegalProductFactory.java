/*
 * Assembles a PremiumOfferMapper from a Logger and four mappers: IapDiscountInfoResponse to
 * IapDiscountInfo, LegalInfoResponse to LegalInfo, and two that both read a ProductResponse, one
 * into ProductPair.ProductPairLegacy and one into ProductPair.ProductPairNew. The constructor and
 * create() only store the providers. get() resolves all five on each call and passes them through
 * newInstance, so each get() builds a new mapper.
 */
package productoffer.mapper;

import de.bravivan.payment.contract.domain.model.IapDiscountInfo;
import de.bravivan.payment.contract.domain.model.LegalInfo;
import de.bravivan.payment.contract.domain.model.ProductPair;
import de.bravivan.payment.productoffer.data.model.IapDiscountInfoResponse;
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse;
import de.bravivan.payment.productoffer.data.model.ProductResponse;
import app.mapping.Mapper;
import crash.reporting.Logger;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalProductFactory implements Factory<PremiumOfferMapper> {
  /**
   * Supplies the Logger that PremiumOfferMapper receives as crashManager.
   */
  private final Provider<Logger> sourceProvider;

  private final Provider<Mapper<IapDiscountInfoResponse, IapDiscountInfo>> iapDiscountProvider;

  private final Provider<Mapper<LegalInfoResponse, LegalInfo>> legalInfoProvider;

  /**
   * Both product providers take a ProductResponse; only the nested target type sets them apart, so
   * the compiler rejects a swap with newProductProvider.
   */
  private final Provider<Mapper<ProductResponse, ProductPair.ProductPairLegacy>> legacyProductProvider;

  private final Provider<Mapper<ProductResponse, ProductPair.ProductPairNew>> newProductProvider;

  public LegalProductFactory(Provider<Logger> sourceProvider,
      Provider<Mapper<IapDiscountInfoResponse, IapDiscountInfo>> iapDiscountProvider,
      Provider<Mapper<LegalInfoResponse, LegalInfo>> legalInfoProvider,
      Provider<Mapper<ProductResponse, ProductPair.ProductPairLegacy>> legacyProductProvider,
      Provider<Mapper<ProductResponse, ProductPair.ProductPairNew>> newProductProvider) {
    this.sourceProvider = sourceProvider;
    this.iapDiscountProvider = iapDiscountProvider;
    this.legalInfoProvider = legalInfoProvider;
    this.legacyProductProvider = legacyProductProvider;
    this.newProductProvider = newProductProvider;
  }

  @Override
  public PremiumOfferMapper get() {
    // Providers are resolved left to right in constructor order; an exception from any of them
    // propagates and no mapper is created.
    return newInstance(sourceProvider.get(), iapDiscountProvider.get(), legalInfoProvider.get(), legacyProductProvider.get(), newProductProvider.get());
  }

  public static LegalProductFactory create(Provider<Logger> sourceProvider,
      Provider<Mapper<IapDiscountInfoResponse, IapDiscountInfo>> iapDiscountProvider,
      Provider<Mapper<LegalInfoResponse, LegalInfo>> legalInfoProvider,
      Provider<Mapper<ProductResponse, ProductPair.ProductPairLegacy>> legacyProductProvider,
      Provider<Mapper<ProductResponse, ProductPair.ProductPairNew>> newProductProvider) {
    return new LegalProductFactory(sourceProvider, iapDiscountProvider, legalInfoProvider, legacyProductProvider, newProductProvider);
  }

  public static PremiumOfferMapper newInstance(Logger crashManager,
      Mapper<IapDiscountInfoResponse, IapDiscountInfo> iapDiscountInfoMapper,
      Mapper<LegalInfoResponse, LegalInfo> legalInfoMapper,
      Mapper<ProductResponse, ProductPair.ProductPairLegacy> productPairLegacyMapper,
      Mapper<ProductResponse, ProductPair.ProductPairNew> productPairNewMapper) {
    // Dependencies are passed in the order logger, IAP discount, legal info, legacy pair, new
    // pair.
    return new PremiumOfferMapper(crashManager, iapDiscountInfoMapper, legalInfoMapper, productPairLegacyMapper, productPairNewMapper);
  }
}
