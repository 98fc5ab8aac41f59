/*
 * Supplies a new PrincipleMapper on each get or newInstance call; getInstance returns one shared
 * factory, built the first time the holder class loads.
 */
package app.soldafen.di;

import dagger.internal.Factory;

public final class PrincipleProvider implements Factory<PrincipleMapper> {
  @Override
  public PrincipleMapper get() {
    return newInstance();
  }

  public static PrincipleProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PrincipleMapper newInstance() {
    return new PrincipleMapper();
  }

  private static final class SingletonHolder {
    static final PrincipleProvider INSTANCE = new PrincipleProvider();
  }
}
