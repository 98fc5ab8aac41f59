/*
 * Supplies PushNotificationModelToRequestMapper objects to Dagger. The mapper takes no
 * dependencies, so one shared factory serves every request, and get() builds a new mapper on each
 * call.
 */
package de.bravivan.notification.tracking.data.remote.model;

import dagger.internal.Factory;

public final class PushNotificationModelToRequestMapper_Factory implements Factory<PushNotificationModelToRequestMapper> {
  @Override
  public PushNotificationModelToRequestMapper get() {
    return newInstance();
  }

  public static PushNotificationModelToRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationModelToRequestMapper newInstance() {
    return new PushNotificationModelToRequestMapper();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested holder class so the JVM creates it lazily and once, on the first create()
     * call.
     */
    static final PushNotificationModelToRequestMapper_Factory INSTANCE = new PushNotificationModelToRequestMapper_Factory();
  }
}
