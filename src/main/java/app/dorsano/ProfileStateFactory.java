/*
 * Produces DefaultProfileElements with no dependencies. get builds a new one per call, while
 * create always hands back the one shared factory.
 */
package app.dorsano;

import dagger.internal.Factory;

public final class ProfileStateFactory implements Factory<DefaultProfileElements> {
  @Override
  public DefaultProfileElements get() {
    return newInstance();
  }

  public static ProfileStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultProfileElements newInstance() {
    return new DefaultProfileElements();
  }

  /**
   * The JVM initializes this holder once, on first use of create, which fixes INSTANCE for all
   * later calls.
   */
  private static final class InstanceHolder {
    static final ProfileStateFactory INSTANCE = new ProfileStateFactory();
  }
}
