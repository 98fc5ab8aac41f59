/*
 * Builds a PremiumDiscountInfoMapper from a Logger plus four mappers: two that read the same
 * DiscountTextInfoResponse into BannerText and into DialogText, one from
 * DiscountRalnoRioInfoResponse to DiscountDisplayText, and one from OfferTypeResponse to
 * OfferType. get() resolves all five providers on each call and forwards them through newInstance,
 * so every call returns a new mapper. The constructor and create() only store the providers.
 */
package productoffer.mapper;

import de.bravivan.payment.contract.domain.model.OfferType;
import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText;
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText;
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText;
import de.bravivan.payment.productoffer.data.model.DiscountRalnoRioInfoResponse;
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse;
import de.bravivan.payment.productoffer.data.model.OfferTypeResponse;
import app.mapping.Mapper;
import crash.reporting.Logger;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscountTextFactory implements Factory<PremiumDiscountInfoMapper> {
  /**
   * Supplies the Logger that PremiumDiscountInfoMapper receives as crashManager.
   */
  private final Provider<Logger> sourceProvider;

  /**
   * Shares its input type with dialogTextProvider; only the output type (BannerText versus
   * DialogText) tells the two apart, so mixing them up fails to compile.
   */
  private final Provider<Mapper<DiscountTextInfoResponse, BannerText>> bannerTextProvider;

  private final Provider<Mapper<DiscountTextInfoResponse, DialogText>> dialogTextProvider;

  private final Provider<Mapper<DiscountRalnoRioInfoResponse, DiscountDisplayText>> ralnoRioProvider;

  /**
   * Has the same type as the single dependency of OfferTypeMapperFactory, so both can draw on one
   * OfferTypeResponse-to-OfferType binding.
   */
  private final Provider<Mapper<OfferTypeResponse, OfferType>> offerTypeProvider;

  public DiscountTextFactory(Provider<Logger> sourceProvider,
      Provider<Mapper<DiscountTextInfoResponse, BannerText>> bannerTextProvider,
      Provider<Mapper<DiscountTextInfoResponse, DialogText>> dialogTextProvider,
      Provider<Mapper<DiscountRalnoRioInfoResponse, DiscountDisplayText>> ralnoRioProvider,
      Provider<Mapper<OfferTypeResponse, OfferType>> offerTypeProvider) {
    this.sourceProvider = sourceProvider;
    this.bannerTextProvider = bannerTextProvider;
    this.dialogTextProvider = dialogTextProvider;
    this.ralnoRioProvider = ralnoRioProvider;
    this.offerTypeProvider = offerTypeProvider;
  }

  @Override
  public PremiumDiscountInfoMapper get() {
    // Resolution follows parameter order: Logger, then the banner, dialog, RalnoRio and offer-type
    // mappers; any provider that throws aborts the call.
    return newInstance(sourceProvider.get(), bannerTextProvider.get(), dialogTextProvider.get(), ralnoRioProvider.get(), offerTypeProvider.get());
  }

  public static DiscountTextFactory create(Provider<Logger> sourceProvider,
      Provider<Mapper<DiscountTextInfoResponse, BannerText>> bannerTextProvider,
      Provider<Mapper<DiscountTextInfoResponse, DialogText>> dialogTextProvider,
      Provider<Mapper<DiscountRalnoRioInfoResponse, DiscountDisplayText>> ralnoRioProvider,
      Provider<Mapper<OfferTypeResponse, OfferType>> offerTypeProvider) {
    return new DiscountTextFactory(sourceProvider, bannerTextProvider, dialogTextProvider, ralnoRioProvider, offerTypeProvider);
  }

  public static PremiumDiscountInfoMapper newInstance(Logger crashManager,
      Mapper<DiscountTextInfoResponse, BannerText> bannerTextMapper,
      Mapper<DiscountTextInfoResponse, DialogText> dialogTextMapper,
      Mapper<DiscountRalnoRioInfoResponse, DiscountDisplayText> ralnoRioTextMapper,
      Mapper<OfferTypeResponse, OfferType> offerTypeMapper) {
    // Callers that already hold all five dependencies can build the mapper here without going
    // through providers.
    return new PremiumDiscountInfoMapper(crashManager, bannerTextMapper, dialogTextMapper, ralnoRioTextMapper, offerTypeMapper);
  }
}
