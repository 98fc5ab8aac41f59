/*
 * Produces a new ProfileElementTranslationMapper on each get() without dependencies, through one
 * factory instance that getInstance shares with every caller.
 */
package app.elementvalues.mapping;

import dagger.internal.Factory;

public final class AboutMeSourceFactory implements Factory<ProfileElementTranslationMapper> {
  @Override
  public ProfileElementTranslationMapper get() {
    return newInstance();
  }

  public static AboutMeSourceFactory getInstance() {
  return Holder.INSTANCE;
  }

  public static ProfileElementTranslationMapper newInstance() {
    return new ProfileElementTranslationMapper();
  }

  /**
   * The holder class defers creating INSTANCE until the first getInstance call.
   */
  private static final class Holder {
    static final AboutMeSourceFactory INSTANCE = new AboutMeSourceFactory();
  }
}
