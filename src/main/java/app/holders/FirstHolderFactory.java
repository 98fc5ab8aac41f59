/*
 * Hands out a new FirstHolderInstance on each get or newInstance call; the one factory object
 * lives in a nested holder class, which the JVM initialises once, on the first getInstance.
 */
package app.holders;

import dagger.internal.Factory;

public final class FirstHolderFactory implements Factory<FirstHolderInstance> {
  private static final class InstanceHolder {
    static final FirstHolderFactory INSTANCE = new FirstHolderFactory();
  }

  public static FirstHolderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstHolderInstance newInstance() {
    return new FirstHolderInstance();
  }

  @Override
  public FirstHolderInstance get() {
    return newInstance();
  }
}
