/*
 * Supplies OwnerLocationResponseMapper objects, which need no dependencies. The factory itself is
 * a lazily created singleton held in InstanceHolder, but get() and newInstance build a new mapper
 * on every call.
 */
package app.providers3;

import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory<OwnerLocationResponseMapper> {
  @Override
  public OwnerLocationResponseMapper get() {
    return newInstance();
  }

  public static PreferenceStoreFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerLocationResponseMapper newInstance() {
    return new OwnerLocationResponseMapper();
  }

  private static final class InstanceHolder {
    static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();
  }
}
