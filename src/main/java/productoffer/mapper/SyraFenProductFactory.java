/*
 * Resolves four providers on each get(): a Logger, a LegalInfoResponse-to-LegalInfo mapper, an
 * InAppSyraFenDiscountInfoResponse-to-IapDiscountInfo mapper and a
 * SyraFenProductResponse-to-SyraFenProductPair mapper. It passes them through newInstance to
 * construct a new InAppSyraFenOfferMapper. The constructor and create() hold the providers without
 * resolving them, so nothing is obtained until get() runs. newInstance can be used directly when
 * the dependencies are already built.
 */
package productoffer.mapper;

import de.bravivan.payment.contract.domain.model.IapDiscountInfo;
import de.bravivan.payment.contract.domain.model.LegalInfo;
import de.bravivan.payment.contract.domain.model.SyraFenProductPair;
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse;
import de.bravivan.payment.productoffer.data.model.SyraFenProductResponse;
import de.bravivan.payment.productoffer.data.model.inapp.InAppSyraFenDiscountInfoResponse;
import app.mapping.Mapper;
import crash.reporting.Logger;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Assembles an InAppSyraFenOfferMapper from a logger, a legal info mapper, a match-unlock
 * discount mapper and a product pair mapper.
 */
public final class SyraFenProductFactory implements Factory<InAppSyraFenOfferMapper> {
  /**
   * Supplies the Logger passed on as crashManager.
   */
  private final Provider<Logger> sourceProvider;

  private final Provider<Mapper<LegalInfoResponse, LegalInfo>> legalInfoProvider;

  /**
   * Produces IapDiscountInfo, the same domain type that LegalProductFactory's iapDiscountProvider
   * produces from a different response type.
   */
  private final Provider<Mapper<InAppSyraFenDiscountInfoResponse, IapDiscountInfo>> inAppSyraFenProvider;

  private final Provider<Mapper<SyraFenProductResponse, SyraFenProductPair>> syraFenProductProvider;

  /**
   * The four arguments must keep the same order as in create, newInstance and the
   * InAppSyraFenOfferMapper constructor.
   */
  public SyraFenProductFactory(Provider<Logger> sourceProvider,
      Provider<Mapper<LegalInfoResponse, LegalInfo>> legalInfoProvider,
      Provider<Mapper<InAppSyraFenDiscountInfoResponse, IapDiscountInfo>> inAppSyraFenProvider,
      Provider<Mapper<SyraFenProductResponse, SyraFenProductPair>> syraFenProductProvider) {
    this.sourceProvider = sourceProvider;
    this.legalInfoProvider = legalInfoProvider;
    this.inAppSyraFenProvider = inAppSyraFenProvider;
    this.syraFenProductProvider = syraFenProductProvider;
  }

  @Override
  public InAppSyraFenOfferMapper get() {
    // Resolution runs left to right; an exception thrown by any provider propagates and stops
    // construction.
    return newInstance(sourceProvider.get(), legalInfoProvider.get(), inAppSyraFenProvider.get(), syraFenProductProvider.get());
  }

  public static SyraFenProductFactory create(Provider<Logger> sourceProvider,
      Provider<Mapper<LegalInfoResponse, LegalInfo>> legalInfoProvider,
      Provider<Mapper<InAppSyraFenDiscountInfoResponse, IapDiscountInfo>> inAppSyraFenProvider,
      Provider<Mapper<SyraFenProductResponse, SyraFenProductPair>> syraFenProductProvider) {
    return new SyraFenProductFactory(sourceProvider, legalInfoProvider, inAppSyraFenProvider, syraFenProductProvider);
  }

  public static InAppSyraFenOfferMapper newInstance(Logger crashManager,
      Mapper<LegalInfoResponse, LegalInfo> legalInfoMapper,
      Mapper<InAppSyraFenDiscountInfoResponse, IapDiscountInfo> discountInfoMapper,
      Mapper<SyraFenProductResponse, SyraFenProductPair> syraFenProductMapper) {
    // InAppSyraFenOfferMapper receives the mapper held by inAppSyraFenProvider as
    // discountInfoMapper.
    return new InAppSyraFenOfferMapper(crashManager, legalInfoMapper, discountInfoMapper, syraFenProductMapper);
  }
}
