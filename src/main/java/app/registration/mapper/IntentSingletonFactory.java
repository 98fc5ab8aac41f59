/*
 * Creates a UserIntentMapper that needs no dependencies. The factory itself is a single instance
 * created lazily through the nested InstanceHolder class, while get() still returns a new mapper
 * each time.
 */
package app.registration.mapper;

import dagger.internal.Factory;

public final class IntentSingletonFactory implements Factory<UserIntentMapper> {
  @Override
  public UserIntentMapper get() {
    return newInstance();
  }

  public static IntentSingletonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserIntentMapper newInstance() {
    return new UserIntentMapper();
  }

  private static final class InstanceHolder {
    static final IntentSingletonFactory INSTANCE = new IntentSingletonFactory();
  }
}
