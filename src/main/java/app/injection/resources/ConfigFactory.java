/*
 * Supplies ResourceConfig objects from one lazily created factory. Every get() builds a new
 * ResourceConfig without arguments, so callers never share an instance through this factory.
 */
package app.injection.resources;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ResourceConfig> {
  private static final class InstanceHolder {
    static final ConfigFactory instance = new ConfigFactory();
  }

  public static ConfigFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static ResourceConfig newInstance() {
    return new ResourceConfig();
  }

  @Override
  public ResourceConfig get() {
    return newInstance();
  }
}
