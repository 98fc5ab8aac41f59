/*
 * Dagger factory that takes no inputs and returns a new price UI-state mapper on every get(),
 * while all callers share one factory through instance().
 */
package app.brand;

import dagger.internal.Factory;

public final class BrandConfigFactory implements Factory<IapProductViewDataToPriceUiStateMapper> {
   public static BrandConfigFactory instance() {
      // The nested holder class is initialized only on the first call here, so the single factory
      // is created lazily and only once.
      return BrandConfigFactory.BrandConfigHolder.instance;
   }

   public static IapProductViewDataToPriceUiStateMapper create() {
      return new IapProductViewDataToPriceUiStateMapper();
   }

   @Override
   public IapProductViewDataToPriceUiStateMapper get() {
      return create();
   }

   private static final class BrandConfigHolder {
      static final BrandConfigFactory instance = new BrandConfigFactory();
   }
}
