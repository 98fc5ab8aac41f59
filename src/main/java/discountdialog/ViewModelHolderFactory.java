/*
 * Supplies ViewTrackingEventFactory objects. One factory instance is created when getInstance
 * first loads InstanceHolder, and each get() call constructs a separate ViewTrackingEventFactory
 * with no arguments.
 */
package discountdialog;

import dagger.internal.Factory;

public final class ViewModelHolderFactory implements Factory<ViewTrackingEventFactory> {
  private static final class InstanceHolder {
    static final ViewModelHolderFactory instance = new ViewModelHolderFactory();
  }

  public static ViewModelHolderFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static ViewTrackingEventFactory newInstance() {
    return new ViewTrackingEventFactory();
  }

  @Override
  public ViewTrackingEventFactory get() {
    return newInstance();
  }
}
