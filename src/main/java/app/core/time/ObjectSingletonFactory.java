/*
 * Supplies TimeZoneProvider objects. getInstance hands out one shared factory held lazily in
 * InstanceHolder, while every get() builds a new TimeZoneProvider.
 */
package app.core.time;

import dagger.internal.Factory;

public final class ObjectSingletonFactory implements Factory<TimeZoneProvider> {
  @Override
  public TimeZoneProvider get() {
    return newInstance();
  }

  public static ObjectSingletonFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static TimeZoneProvider newInstance() {
    return new TimeZoneProvider();
  }

  private static final class InstanceHolder {
    static final ObjectSingletonFactory instance = new ObjectSingletonFactory();
  }
}
