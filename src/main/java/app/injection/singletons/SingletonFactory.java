/*
 * Hands out one shared SingletonFactory whose get() builds a new
 * RegistrationFeaturedProfileParamsFactory on each call, so nothing beyond the factory itself is
 * shared.
 */
package app.injection.singletons;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<RegistrationFeaturedProfileParamsFactory> {
  public static SingletonFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationFeaturedProfileParamsFactory newInstance() {
    return new RegistrationFeaturedProfileParamsFactory();
  }

  @Override
  public RegistrationFeaturedProfileParamsFactory get() {
    return newInstance();
  }

  /**
   * The holder creates the shared factory lazily, on the first call to instance().
   */
  private static final class InstanceHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
