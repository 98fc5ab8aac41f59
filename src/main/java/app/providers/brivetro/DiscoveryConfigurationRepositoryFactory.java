package app.providers.brivetro;

import Ya.e_2;

/**
 * Stateless factory; each get() creates a new DiscoveryConfigurationRepositoryImpl, so any state
 * inside it is not shared via this factory.
 */
public final class DiscoveryConfigurationRepositoryFactory implements e_2<DiscoveryConfigurationRepositoryImpl> {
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

  private static final class InstanceHolder {
    static final DiscoveryConfigurationRepositoryFactory INSTANCE = new DiscoveryConfigurationRepositoryFactory();
  }
}
