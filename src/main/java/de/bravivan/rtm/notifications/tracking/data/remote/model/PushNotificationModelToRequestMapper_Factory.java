/*
 * Dagger factory for PushNotificationModelToRequestMapper, which needs no dependencies. create
 * returns one shared factory, while get still builds a new mapper on each call.
 */
package de.bravivan.rtm.notifications.tracking.data.remote.model;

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

  /**
   * The holder class delays creating INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final PushNotificationModelToRequestMapper_Factory INSTANCE = new PushNotificationModelToRequestMapper_Factory();
  }
}
