/*
 * Supplies a PaywallViewDataFactory assembled from three product view data factories:
 * limited-discount, full-discount and no-discount. create or the constructor keeps one provider
 * for each. get pulls all three values and passes them to the static provide method, which builds
 * a new PaywallViewDataFactory every time.
 */
package app.dependency.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComponentBundleFactory implements Factory<PaywallViewDataFactory> {
  private final Provider<LimitedDiscountedProductViewDataFactory> firstProvider;

  private final Provider<FullDiscountedProductViewDataFactory> secondProvider;

  private final Provider<NoDiscountedProductViewDataFactory> thirdProvider;

  public ComponentBundleFactory(
      Provider<LimitedDiscountedProductViewDataFactory> firstProvider,
      Provider<FullDiscountedProductViewDataFactory> secondProvider,
      Provider<NoDiscountedProductViewDataFactory> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ComponentBundleFactory create(
      Provider<LimitedDiscountedProductViewDataFactory> firstProvider,
      Provider<FullDiscountedProductViewDataFactory> secondProvider,
      Provider<NoDiscountedProductViewDataFactory> thirdProvider) {
    return new ComponentBundleFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static PaywallViewDataFactory provideComponentBundle(
      LimitedDiscountedProductViewDataFactory first, FullDiscountedProductViewDataFactory second,
      NoDiscountedProductViewDataFactory third) {
    // There is no null check or caching here. The three providers are queried left to right on
    // each get, so each call yields a new object holding whatever they returned.
    return new PaywallViewDataFactory(first, second, third);
  }

  @Override
  public PaywallViewDataFactory get() {
    return provideComponentBundle(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
