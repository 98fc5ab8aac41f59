/*
 * Builds DiscountCalculationMapper for Dagger from two Mappers that both produce
 * DiscountCalculationTarget. One reads PremiumDiscountCalculationDetailResponse and the other
 * reads SyraFenDiscountCalculationDetailResponse. Each provider is held until get() runs, and
 * get() passes both results to newInstance, which calls the constructor directly. No instance is
 * kept, so each get() creates a separate mapper.
 */
package app.discount.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;

import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculationTarget;
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.SyraFenDiscountCalculationDetailResponse;
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.PremiumDiscountCalculationDetailResponse;

public final class DiscountCalculationPairFactory implements Factory<DiscountCalculationMapper> {
  private final Provider<Mapper<PremiumDiscountCalculationDetailResponse, DiscountCalculationTarget>> premiumProvider;

  private final Provider<Mapper<SyraFenDiscountCalculationDetailResponse, DiscountCalculationTarget>> syraFenProvider;

  public DiscountCalculationPairFactory(
      Provider<Mapper<PremiumDiscountCalculationDetailResponse, DiscountCalculationTarget>> premiumProvider,
      Provider<Mapper<SyraFenDiscountCalculationDetailResponse, DiscountCalculationTarget>> syraFenProvider) {
    this.premiumProvider = premiumProvider;
    this.syraFenProvider = syraFenProvider;
  }

  @Override
  public DiscountCalculationMapper get() {
    // The premium provider is read before the syraFen one, matching the constructor's parameter
    // order.
    return newInstance(premiumProvider.get(), syraFenProvider.get());
  }

  public static DiscountCalculationPairFactory create(
      Provider<Mapper<PremiumDiscountCalculationDetailResponse, DiscountCalculationTarget>> premiumProvider,
      Provider<Mapper<SyraFenDiscountCalculationDetailResponse, DiscountCalculationTarget>> syraFenProvider) {
    return new DiscountCalculationPairFactory(premiumProvider, syraFenProvider);
  }

  /**
   * Static path for callers that already hold both mappers. Argument order must stay premium then
   * syraFen to match the DiscountCalculationMapper constructor.
   */
  public static DiscountCalculationMapper newInstance(
      Mapper<PremiumDiscountCalculationDetailResponse, DiscountCalculationTarget> premiumDiscountCalculationTargetMapper,
      Mapper<SyraFenDiscountCalculationDetailResponse, DiscountCalculationTarget> syraFenDiscountCalculationTargetMapper) {
    return new DiscountCalculationMapper(premiumDiscountCalculationTargetMapper, syraFenDiscountCalculationTargetMapper);
  }
}
