/*
 * Supplies SettingsResponseToSettingsMapper objects, which need no dependencies. The factory
 * itself is a single shared object, while get still builds a new mapper on each call.
 */
package de.bravivan.user.settings.data.remote.model;

import dagger.internal.Factory;

public final class SettingsResponseToSettingsMapper_Factory implements Factory<SettingsResponseToSettingsMapper> {
  @Override
  public SettingsResponseToSettingsMapper get() {
    return newInstance();
  }

  public static SettingsResponseToSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsResponseToSettingsMapper newInstance() {
    return new SettingsResponseToSettingsMapper();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, lazily and thread-safely, on first access. As
   * a result, create returns the same factory every time.
   */
  private static final class InstanceHolder {
    static final SettingsResponseToSettingsMapper_Factory INSTANCE = new SettingsResponseToSettingsMapper_Factory();
  }
}
