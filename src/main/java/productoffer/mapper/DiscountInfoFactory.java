/*
 * Assembles a ProductOfferMapper from a Logger and five response-to-domain mappers: three turn
 * discount info responses (generic, premium, SyraFen) into DiscountInfo, PremiumDiscountInfo and
 * SyraFenDiscountInfo, and two turn in-app info responses into offers. The constructor and
 * create() only store the six providers, and none is resolved until get() runs. get() resolves all
 * six on each call and passes them through newInstance to the ProductOfferMapper constructor, so
 * each get() yields a new mapper. newInstance can also be called directly when every dependency is
 * already at hand.
 */
package productoffer.mapper;

import de.bravivan.payment.contract.domain.model.DiscountInfo;
import de.bravivan.payment.contract.domain.model.SyraFenDiscountInfo;
import de.bravivan.payment.contract.domain.model.SyraFenOffer;
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo;
import de.bravivan.payment.contract.domain.model.PremiumOffer;
import de.bravivan.payment.productoffer.data.model.DiscountInfoResponse;
import de.bravivan.payment.productoffer.data.model.PremiumDiscountInfoResponse;
import de.bravivan.payment.productoffer.data.model.hybrid.SyraFenDiscountInfoResponse;
import de.bravivan.payment.productoffer.data.model.inapp.InAppSyraFenInfoResponse;
import de.bravivan.payment.productoffer.data.model.inapp.InAppPremiumInfoResponse;
import app.mapping.Mapper;
import crash.reporting.Logger;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscountInfoFactory implements Factory<ProductOfferMapper> {
  /**
   * Supplies the Logger that reaches ProductOfferMapper as crashManager, despite the field name.
   */
  private final Provider<Logger> sourceProvider;

  /**
   * Handles the generic DiscountInfoResponse; premium and SyraFen responses have their own typed
   * mappers in the next two fields.
   */
  private final Provider<Mapper<DiscountInfoResponse, DiscountInfo>> discountInfoProvider;

  private final Provider<Mapper<PremiumDiscountInfoResponse, PremiumDiscountInfo>> premiumDiscountProvider;

  /**
   * Each provider has distinct type arguments, so swapping two of them in a call fails to compile
   * instead of miswiring the mapper.
   */
  private final Provider<Mapper<SyraFenDiscountInfoResponse, SyraFenDiscountInfo>> syraFenDiscountProvider;

  /**
   * The two in-app mappers produce offers (PremiumOffer, SyraFenOffer) rather than discount
   * info.
   */
  private final Provider<Mapper<InAppPremiumInfoResponse, PremiumOffer>> inAppPremiumProvider;

  private final Provider<Mapper<InAppSyraFenInfoResponse, SyraFenOffer>> inAppSyraFenProvider;

  public DiscountInfoFactory(Provider<Logger> sourceProvider,
      Provider<Mapper<DiscountInfoResponse, DiscountInfo>> discountInfoProvider,
      Provider<Mapper<PremiumDiscountInfoResponse, PremiumDiscountInfo>> premiumDiscountProvider,
      Provider<Mapper<SyraFenDiscountInfoResponse, SyraFenDiscountInfo>> syraFenDiscountProvider,
      Provider<Mapper<InAppPremiumInfoResponse, PremiumOffer>> inAppPremiumProvider,
      Provider<Mapper<InAppSyraFenInfoResponse, SyraFenOffer>> inAppSyraFenProvider) {
    this.sourceProvider = sourceProvider;
    this.discountInfoProvider = discountInfoProvider;
    this.premiumDiscountProvider = premiumDiscountProvider;
    this.syraFenDiscountProvider = syraFenDiscountProvider;
    this.inAppPremiumProvider = inAppPremiumProvider;
    this.inAppSyraFenProvider = inAppSyraFenProvider;
  }

  @Override
  public ProductOfferMapper get() {
    // Each provider is resolved once per call, left to right in parameter order; an exception from
    // any of them stops construction and reaches the caller.
    return newInstance(sourceProvider.get(), discountInfoProvider.get(), premiumDiscountProvider.get(), syraFenDiscountProvider.get(), inAppPremiumProvider.get(), inAppSyraFenProvider.get());
  }

  public static DiscountInfoFactory create(Provider<Logger> sourceProvider,
      Provider<Mapper<DiscountInfoResponse, DiscountInfo>> discountInfoProvider,
      Provider<Mapper<PremiumDiscountInfoResponse, PremiumDiscountInfo>> premiumDiscountProvider,
      Provider<Mapper<SyraFenDiscountInfoResponse, SyraFenDiscountInfo>> syraFenDiscountProvider,
      Provider<Mapper<InAppPremiumInfoResponse, PremiumOffer>> inAppPremiumProvider,
      Provider<Mapper<InAppSyraFenInfoResponse, SyraFenOffer>> inAppSyraFenProvider) {
    return new DiscountInfoFactory(sourceProvider, discountInfoProvider, premiumDiscountProvider, syraFenDiscountProvider, inAppPremiumProvider, inAppSyraFenProvider);
  }

  public static ProductOfferMapper newInstance(Logger crashManager,
      Mapper<DiscountInfoResponse, DiscountInfo> discountInfoMapper,
      Mapper<PremiumDiscountInfoResponse, PremiumDiscountInfo> premiumDiscountInfoMapper,
      Mapper<SyraFenDiscountInfoResponse, SyraFenDiscountInfo> syraFenDiscountInfoMapper,
      Mapper<InAppPremiumInfoResponse, PremiumOffer> premiumOfferMapper,
      Mapper<InAppSyraFenInfoResponse, SyraFenOffer> syraFenOfferMapper) {
    // The two in-app offer mappers come last, matching the field order, and ProductOfferMapper
    // receives them as premiumOfferMapper and syraFenOfferMapper.
    return new ProductOfferMapper(crashManager, discountInfoMapper, premiumDiscountInfoMapper, syraFenDiscountInfoMapper, premiumOfferMapper, syraFenOfferMapper);
  }
}
