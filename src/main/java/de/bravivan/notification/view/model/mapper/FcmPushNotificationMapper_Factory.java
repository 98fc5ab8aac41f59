/*
 * Supplies FcmPushNotificationMapper objects to Dagger. The mapper has no dependencies, so
 * create() always returns one shared factory, and get() and newInstance() each construct a new
 * mapper per call.
 */
package de.bravivan.notification.view.model.mapper;

import dagger.internal.Factory;

public final class FcmPushNotificationMapper_Factory implements Factory<FcmPushNotificationMapper> {
  @Override
  public FcmPushNotificationMapper get() {
    return newInstance();
  }

  public static FcmPushNotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FcmPushNotificationMapper newInstance() {
    return new FcmPushNotificationMapper();
  }

  private static final class InstanceHolder {
    static final FcmPushNotificationMapper_Factory INSTANCE = new FcmPushNotificationMapper_Factory();
  }
}
