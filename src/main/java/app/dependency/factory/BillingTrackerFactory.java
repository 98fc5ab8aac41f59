package app.dependency.factory;

import Ya.e_2;
import Ya.j_2;

import app.brand.IapProductViewDataToProductViewUiStateMapper;

/**
 * Despite the name, this yields a DefaultPaywallUiStateFactory wrapping an
 * IapProductViewDataToProductViewUiStateMapper.
 */
public final class BillingTrackerFactory implements e_2<DefaultPaywallUiStateFactory> {
  private final j_2<IapProductViewDataToProductViewUiStateMapper> trackingSourceProvider;

  public BillingTrackerFactory(
      j_2<IapProductViewDataToProductViewUiStateMapper> trackingSourceProvider) {
    this.trackingSourceProvider = trackingSourceProvider;
  }

  public static BillingTrackerFactory create(
      j_2<IapProductViewDataToProductViewUiStateMapper> trackingSourceProvider) {
    return new BillingTrackerFactory(trackingSourceProvider);
  }

  public static DefaultPaywallUiStateFactory provideBillingTracker(
      IapProductViewDataToProductViewUiStateMapper trackingSource) {
    // A new instance is made per call.
    return new DefaultPaywallUiStateFactory(trackingSource);
  }

  @Override
  public DefaultPaywallUiStateFactory get() {
    // The mapper is obtained from its provider on each get().
    return provideBillingTracker(trackingSourceProvider.get());
  }
}
