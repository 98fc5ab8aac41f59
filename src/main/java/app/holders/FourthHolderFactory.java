/*
 * Hands out a new FourthHolderInstance on each get or newInstance call; the one factory object
 * lives in a nested holder class, which the JVM initialises once, on the first getInstance.
 */
package app.holders;

import dagger.internal.Factory;

public final class FourthHolderFactory implements Factory<FourthHolderInstance> {
  private static final class InstanceHolder {
    static final FourthHolderFactory INSTANCE = new FourthHolderFactory();
  }

  public static FourthHolderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FourthHolderInstance newInstance() {
    return new FourthHolderInstance();
  }

  @Override
  public FourthHolderInstance get() {
    return newInstance();
  }
}
