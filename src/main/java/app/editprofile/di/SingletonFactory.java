/*
 * Returns a new IceBreakerUiStateMapper on each get, while the factory object itself is one
 * instance created lazily through the nested Holder class.
 */
package app.editprofile.di;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<IceBreakerUiStateMapper> {
  public static SingletonFactory create() {
    return Holder.INSTANCE;
  }

  public static IceBreakerUiStateMapper provideInstance() {
    return new IceBreakerUiStateMapper();
  }

  @Override
  public IceBreakerUiStateMapper get() {
    return provideInstance();
  }

  /**
   * Because the JVM initializes this class on first access, the single factory instance exists
   * only once create has been called.
   */
  private static final class Holder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
