/*
 * Hands out a new ThirdHolderInstance on each get or newInstance call; the one factory object
 * lives in a nested holder class, which the JVM initialises once, on the first getInstance.
 */
package app.holders;

import dagger.internal.Factory;

public final class ThirdHolderFactory implements Factory<ThirdHolderInstance> {
  private static final class InstanceHolder {
    static final ThirdHolderFactory INSTANCE = new ThirdHolderFactory();
  }

  public static ThirdHolderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirdHolderInstance newInstance() {
    return new ThirdHolderInstance();
  }

  @Override
  public ThirdHolderInstance get() {
    return newInstance();
  }
}
