/*
 * Hands out FirebaseTrackingEventFactory objects to Dagger, and none of them needs a dependency.
 * create returns one shared factory, while get still builds a new FirebaseTrackingEventFactory on
 * each call.
 */
package de.bravivan.tracking.firebase.domain;

import dagger.internal.Factory;

public final class FirebaseTrackingEventFactory_Factory implements Factory<FirebaseTrackingEventFactory> {
  @Override
  public FirebaseTrackingEventFactory get() {
    return newInstance();
  }

  public static FirebaseTrackingEventFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseTrackingEventFactory newInstance() {
    return new FirebaseTrackingEventFactory();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    static final FirebaseTrackingEventFactory_Factory INSTANCE = new FirebaseTrackingEventFactory_Factory();
  }
}
