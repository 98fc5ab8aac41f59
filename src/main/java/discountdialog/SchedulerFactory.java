/*
 * Supplies DiscountTrackingEventFactory objects. The factory itself is a lazily created single
 * instance reached through getInstance, but every get() returns a newly constructed
 * DiscountTrackingEventFactory.
 */
package discountdialog;

import dagger.internal.Factory;

public final class SchedulerFactory implements Factory<DiscountTrackingEventFactory> {
  private static final class InstanceHolder {
    static final SchedulerFactory instance = new SchedulerFactory();
  }

  public static SchedulerFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static DiscountTrackingEventFactory newInstance() {
    return new DiscountTrackingEventFactory();
  }

  @Override
  public DiscountTrackingEventFactory get() {
    return newInstance();
  }
}
