/*
 * Dagger factory for the product-view UI-state mapper, which needs a resource reader, a
 * discount-tag mapper, a price mapper, a benefits mapper and a legal-text mapper. The factory
 * keeps one provider for each of these, and get() pulls one value from every provider before
 * passing all five to newInstance. Generated code can also call newInstance directly with values
 * it has already resolved, so both paths build the mapper through the same constructor. Nothing is
 * cached, so every get() builds a new mapper and asks each provider once.
 */
package app.brand;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.android.util.ResourceReader;
import app.paywall.PaywallLegalTextMapper;
import paywall.view.IapDiscountTagMapper;

public final class BrandDisplayFactory implements Factory<IapProductViewDataToProductViewUiStateMapper> {
   /**
    * Go by each field's type, not its name: this provider yields the ResourceReader, the mapper's
    * first constructor argument.
    */
   private final Provider<ResourceReader> brandCodeProvider;
   private final Provider<IapDiscountTagMapper> localeProvider;
   private final Provider<IapProductViewDataToPriceUiStateMapper> configProvider;
   private final Provider<ProductBenefitsUiStateMapper> localeFormatProvider;
   private final Provider<PaywallLegalTextMapper> reporterProvider;

   public BrandDisplayFactory(Provider<ResourceReader> brandCodeProvider, Provider<IapDiscountTagMapper> localeProvider, Provider<IapProductViewDataToPriceUiStateMapper> configProvider, Provider<ProductBenefitsUiStateMapper> localeFormatProvider, Provider<PaywallLegalTextMapper> reporterProvider) {
      this.brandCodeProvider = brandCodeProvider;
      this.localeProvider = localeProvider;
      this.configProvider = configProvider;
      this.localeFormatProvider = localeFormatProvider;
      this.reporterProvider = reporterProvider;
   }

   public static BrandDisplayFactory create(Provider<ResourceReader> brandCodeProvider, Provider<IapDiscountTagMapper> localeProvider, Provider<IapProductViewDataToPriceUiStateMapper> configProvider, Provider<ProductBenefitsUiStateMapper> localeFormatProvider, Provider<PaywallLegalTextMapper> reporterProvider) {
      return new BrandDisplayFactory(brandCodeProvider, localeProvider, configProvider, localeFormatProvider, reporterProvider);
   }

   public static IapProductViewDataToProductViewUiStateMapper newInstance(ResourceReader resourceReader, IapDiscountTagMapper discountTagMapper, IapProductViewDataToPriceUiStateMapper priceMapper, ProductBenefitsUiStateMapper benefitsMapper, PaywallLegalTextMapper legalTextMapper) {
      return new IapProductViewDataToProductViewUiStateMapper(resourceReader, discountTagMapper, priceMapper, benefitsMapper, legalTextMapper);
   }

   @Override
   public IapProductViewDataToProductViewUiStateMapper get() {
      // Java evaluates these arguments left to right, and their order must stay the same as
      // newInstance's parameters.
      return newInstance(this.brandCodeProvider.get(), this.localeProvider.get(), this.configProvider.get(), this.localeFormatProvider.get(), this.reporterProvider.get());
   }
}
