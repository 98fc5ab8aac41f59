/*
 * Hands out a new SecondHolderInstance on each get or newInstance call; the one factory object
 * lives in a nested holder class, which the JVM initialises once, on the first getInstance.
 */
package app.holders;

import dagger.internal.Factory;

public final class SecondHolderFactory implements Factory<SecondHolderInstance> {
  private static final class InstanceHolder {
    static final SecondHolderFactory INSTANCE = new SecondHolderFactory();
  }

  public static SecondHolderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SecondHolderInstance newInstance() {
    return new SecondHolderInstance();
  }

  @Override
  public SecondHolderInstance get() {
    return newInstance();
  }
}
