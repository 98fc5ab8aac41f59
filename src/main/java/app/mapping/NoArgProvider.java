/*
 * Supplies a new UuidGenerator on every get call, using one shared factory instance that the
 * holder class creates on first access.
 */
package app.mapping;

import dagger.internal.Factory;

public final class NoArgProvider implements Factory<UuidGenerator> {
  @Override
  public UuidGenerator get() {
    return newInstance();
  }

  public static NoArgProvider instance() {
    return SingletonHolder.INSTANCE;
  }

  public static UuidGenerator newInstance() {
    return new UuidGenerator();
  }

  private static final class SingletonHolder {
    static final NoArgProvider INSTANCE = new NoArgProvider();
  }
}
