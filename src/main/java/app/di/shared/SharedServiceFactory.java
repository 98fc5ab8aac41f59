/*
 * Hands LayerNavigationFactory objects to Dagger through one shared factory instance, building a
 * new LayerNavigationFactory on every get call without caching it.
 */
package app.di.shared;

import dagger.internal.Factory;

public final class SharedServiceFactory implements Factory<LayerNavigationFactory> {
  // Lazily created single instance of this factory.
  private static final class SharedServiceHolder {
    static final SharedServiceFactory INSTANCE = new SharedServiceFactory();
  }

  public static LayerNavigationFactory createInstance() {
    return new LayerNavigationFactory();
  }

  public static SharedServiceFactory getInstance() {
    return SharedServiceHolder.INSTANCE;
  }

  @Override
  public LayerNavigationFactory get() {
    // Returns a fresh object per call.
    return createInstance();
  }
}
