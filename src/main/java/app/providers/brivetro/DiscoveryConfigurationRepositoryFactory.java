/*
 * Creates a fresh DiscoveryConfigurationRepositoryImpl per get() through its no-argument
 * constructor, while getInstance() shares one factory.
 */
package app.providers.brivetro;

import dagger.internal.Factory;

public final class DiscoveryConfigurationRepositoryFactory implements Factory<DiscoveryConfigurationRepositoryImpl> {
  @Override
  public DiscoveryConfigurationRepositoryImpl get() {
    return newInstance();
  }

  public static DiscoveryConfigurationRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryConfigurationRepositoryImpl newInstance() {
    return new DiscoveryConfigurationRepositoryImpl();
  }

  /**
   * The JVM initializes this nested class, and so INSTANCE, only on first access from
   * getInstance(), and only once even across threads.
   */
  private static final class InstanceHolder {
    static final DiscoveryConfigurationRepositoryFactory INSTANCE = new DiscoveryConfigurationRepositoryFactory();
  }
}
