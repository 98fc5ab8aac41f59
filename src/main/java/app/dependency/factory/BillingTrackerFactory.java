/*
 * Supplies a DefaultPaywallUiStateFactory built from an
 * IapProductViewDataToProductViewUiStateMapper. get takes the mapper from the stored provider and
 * hands it to the static provide method. That method constructs a new object on every call without
 * a null check, so a null mapper is passed straight to the constructor.
 */
package app.dependency.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.brand.IapProductViewDataToProductViewUiStateMapper;

public final class BillingTrackerFactory implements Factory<DefaultPaywallUiStateFactory> {
  private final Provider<IapProductViewDataToProductViewUiStateMapper> trackingSourceProvider;

  public BillingTrackerFactory(
      Provider<IapProductViewDataToProductViewUiStateMapper> trackingSourceProvider) {
    this.trackingSourceProvider = trackingSourceProvider;
  }

  public static BillingTrackerFactory create(
      Provider<IapProductViewDataToProductViewUiStateMapper> trackingSourceProvider) {
    return new BillingTrackerFactory(trackingSourceProvider);
  }

  public static DefaultPaywallUiStateFactory provideBillingTracker(
      IapProductViewDataToProductViewUiStateMapper trackingSource) {
    return new DefaultPaywallUiStateFactory(trackingSource);
  }

  @Override
  public DefaultPaywallUiStateFactory get() {
    return provideBillingTracker(trackingSourceProvider.get());
  }
}
