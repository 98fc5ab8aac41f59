/*
 * Supplies new OwnerLocationToResponseMapper instances through one shared factory. InstanceHolder
 * creates that factory on the first getInstance call, and each get() constructs a fresh mapper.
 */
package app.providers3;

import dagger.internal.Factory;

public final class AppConfigFactory implements Factory<OwnerLocationToResponseMapper> {
  @Override
  public OwnerLocationToResponseMapper get() {
    return newInstance();
  }

  public static AppConfigFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static OwnerLocationToResponseMapper newInstance() {
    return new OwnerLocationToResponseMapper();
  }

  private static final class InstanceHolder {
    static final AppConfigFactory INSTANCE = new AppConfigFactory();
  }
}
