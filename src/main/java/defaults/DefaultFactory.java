/*
 * Dagger factory for Defaults: create() returns one shared factory held by a nested holder class,
 * while get() builds a new Defaults on each call.
 */
package defaults;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<Defaults> {

  public static DefaultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Defaults newInstance() {
    return new Defaults();
  }

  @Override
  public Defaults get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final DefaultFactory INSTANCE = new DefaultFactory();
  }
}
