/*
 * Dagger factory with no dependencies for ConfigurationStatusMapper. create returns one shared
 * factory instance, while every get or instance call constructs a new mapper.
 */
package app.feature.singleton2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ConfigurationStatusMapper> {
  @Override
  public ConfigurationStatusMapper get() {
    return instance();
  }

  public static ConfigurationStatusMapper instance() {
    return new ConfigurationStatusMapper();
  }

  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
