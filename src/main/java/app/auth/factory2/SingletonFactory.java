/*
 * Supplies MatrixFactory objects through one shared factory instance; getInstance returns that
 * instance, and get or newInstance builds a new MatrixFactory on each call.
 */
package app.auth.factory2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<MatrixFactory> {

  private static final class InstanceHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }

  public static SingletonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MatrixFactory newInstance() {
    return new MatrixFactory();
  }

  @Override
  public MatrixFactory get() {
    return newInstance();
  }
}
