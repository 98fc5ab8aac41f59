/*
 * Supplies RandomUserResponseMapper objects, which need no dependencies, so one shared factory
 * instance is enough.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.mapper;

import dagger.internal.Factory;

public final class RandomUserResponseMapper_Factory implements Factory<RandomUserResponseMapper> {
  @Override
  public RandomUserResponseMapper get() {
    return newInstance();
  }

  public static RandomUserResponseMapper_Factory create() {
    // InstanceHolder is loaded on first use, so the shared factory is built lazily and once, under
    // the JVM's class initialization lock.
    return InstanceHolder.INSTANCE;
  }

  public static RandomUserResponseMapper newInstance() {
    // A new mapper on every call, even though the factory itself is shared.
    return new RandomUserResponseMapper();
  }

  private static final class InstanceHolder {
    private static final RandomUserResponseMapper_Factory INSTANCE = new RandomUserResponseMapper_Factory();
  }
}
