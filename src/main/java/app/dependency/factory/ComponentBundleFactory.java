package app.dependency.factory;

import Ya.e_2;
import Ya.j_2;

/**
 * Combines the limited, full and no-discount view-data factories into one PaywallViewDataFactory.
 */
public final class ComponentBundleFactory implements e_2<PaywallViewDataFactory> {
  private final j_2<LimitedDiscountedProductViewDataFactory> firstProvider;

  private final j_2<FullDiscountedProductViewDataFactory> secondProvider;

  private final j_2<NoDiscountedProductViewDataFactory> thirdProvider;

  public ComponentBundleFactory(
      j_2<LimitedDiscountedProductViewDataFactory> firstProvider,
      j_2<FullDiscountedProductViewDataFactory> secondProvider,
      j_2<NoDiscountedProductViewDataFactory> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ComponentBundleFactory create(
      j_2<LimitedDiscountedProductViewDataFactory> firstProvider,
      j_2<FullDiscountedProductViewDataFactory> secondProvider,
      j_2<NoDiscountedProductViewDataFactory> thirdProvider) {
    return new ComponentBundleFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The order is limited, full, then none. Each type is distinct, so a misordered call will not
   * compile.
   */
  public static PaywallViewDataFactory provideComponentBundle(
      LimitedDiscountedProductViewDataFactory first, FullDiscountedProductViewDataFactory second,
      NoDiscountedProductViewDataFactory third) {
    // Each call creates a new PaywallViewDataFactory.
    return new PaywallViewDataFactory(first, second, third);
  }

  @Override
  public PaywallViewDataFactory get() {
    // Each of the three sub-factories is obtained fresh per get().
    return provideComponentBundle(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
