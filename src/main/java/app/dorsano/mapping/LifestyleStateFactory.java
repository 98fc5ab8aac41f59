/*
 * Hands out a fresh ProfileInformationResponseMapper on every get(), while getInstance always
 * returns the same factory object.
 */
package app.dorsano.mapping;

import dagger.internal.Factory;

public final class LifestyleStateFactory implements Factory<ProfileInformationResponseMapper> {
  @Override
  public ProfileInformationResponseMapper get() {
    return newInstance();
  }

  public static LifestyleStateFactory getInstance() {
  return Holder.INSTANCE;
  }

  public static ProfileInformationResponseMapper newInstance() {
    return new ProfileInformationResponseMapper();
  }

  /**
   * INSTANCE is built by class initialization, so it exists only after getInstance first runs.
   */
  private static final class Holder {
    static final LifestyleStateFactory INSTANCE = new LifestyleStateFactory();
  }
}
