/*
 * Supplies a new MotivationMapper on each get or newInstance call; getInstance returns one shared
 * factory, created when the holder class is first loaded.
 */
package app.soldafen.di;

import dagger.internal.Factory;

public final class MotivationProvider implements Factory<MotivationMapper> {
  @Override
  public MotivationMapper get() {
    return newInstance();
  }

  public static MotivationProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static MotivationMapper newInstance() {
    return new MotivationMapper();
  }

  private static final class SingletonHolder {
    static final MotivationProvider INSTANCE = new MotivationProvider();
  }
}
