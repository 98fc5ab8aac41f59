/*
 * Returns a new ProfileLifestyleAnswerMapper from each get(), built with no dependencies; the
 * factory itself is one shared object.
 */
package app.dorsano.mapping;

import dagger.internal.Factory;

public final class ProfileStateFactory implements Factory<ProfileLifestyleAnswerMapper> {
  @Override
  public ProfileLifestyleAnswerMapper get() {
    return newInstance();
  }

  public static ProfileStateFactory getInstance() {
  return Holder.INSTANCE;
  }

  public static ProfileLifestyleAnswerMapper newInstance() {
    return new ProfileLifestyleAnswerMapper();
  }

  /**
   * INSTANCE is created once, when getInstance first loads this holder class.
   */
  private static final class Holder {
    static final ProfileStateFactory INSTANCE = new ProfileStateFactory();
  }
}
