/*
 * Dagger factory with no dependencies that returns a fresh product-benefits mapper on every get();
 * instance() hands out one shared factory.
 */
package app.brand;

import dagger.internal.Factory;

public final class BrandLocaleFactory implements Factory<ProductBenefitsUiStateMapper> {
   public static BrandLocaleFactory instance() {
      // The holder class defers creating the single factory until this method first runs.
      return BrandLocaleFactory.BrandLocaleHolder.instance;
   }

   public static ProductBenefitsUiStateMapper create() {
      return new ProductBenefitsUiStateMapper();
   }

   @Override
   public ProductBenefitsUiStateMapper get() {
      return create();
   }

   private static final class BrandLocaleHolder {
      static final BrandLocaleFactory instance = new BrandLocaleFactory();
   }
}
