/*
 * Supplies DiscountDialogTrackingEventFactory objects through a single factory that the
 * InstanceHolder class creates on the first getInstance call. Each get() still constructs a new
 * DiscountDialogTrackingEventFactory with no arguments.
 */
package discountdialog;

import dagger.internal.Factory;

public final class OfferEventNameFactoryHolder implements Factory<DiscountDialogTrackingEventFactory> {
  private static final class InstanceHolder {
    static final OfferEventNameFactoryHolder instance = new OfferEventNameFactoryHolder();
  }

  public static OfferEventNameFactoryHolder getInstance() {
    return InstanceHolder.instance;
  }

  public static DiscountDialogTrackingEventFactory newInstance() {
    return new DiscountDialogTrackingEventFactory();
  }

  @Override
  public DiscountDialogTrackingEventFactory get() {
    return newInstance();
  }
}
