/*
 * Supplies StringMapper objects for dependency injection. Each get or newInstance call builds a
 * fresh mapper, while getInstance always hands out one shared factory.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<StringMapper> {
  @Override
  public StringMapper get() {
    return newInstance();
  }

  public static SingletonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StringMapper newInstance() {
    return new StringMapper();
  }

  /**
   * The JVM loads this holder class only on the first getInstance call and initializes it once, so
   * every call returns the same factory.
   */
  private static final class InstanceHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
