/*
 * Supplies a new ProfileElementIdToIconMapper on every get() through the no-argument newInstance,
 * while the factory itself is one shared instance.
 */
package app.dorsano.mapping;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<ProfileElementIdToIconMapper> {
  @Override
  public ProfileElementIdToIconMapper get() {
    return newInstance();
  }

  public static EmptyStateFactory getInstance() {
  return Holder.INSTANCE;
  }

  public static ProfileElementIdToIconMapper newInstance() {
    return new ProfileElementIdToIconMapper();
  }

  /**
   * Class initialization creates INSTANCE once, on the first getInstance call.
   */
  private static final class Holder {
    static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
  }
}
