/*
 * Gives out a fresh ReloadMatchesListTimestampStore per get() from its no-argument constructor;
 * the factory itself is one shared instance.
 */
package app.providers.brivetro;

import dagger.internal.Factory;

public final class ReloadMatchesListTimestampStoreFactory implements Factory<ReloadMatchesListTimestampStore> {
  @Override
  public ReloadMatchesListTimestampStore get() {
    return newInstance();
  }

  public static ReloadMatchesListTimestampStoreFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ReloadMatchesListTimestampStore newInstance() {
    return new ReloadMatchesListTimestampStore();
  }

  /**
   * Class initialization on first getInstance() builds INSTANCE exactly once, even under
   * concurrent calls.
   */
  private static final class InstanceHolder {
    static final ReloadMatchesListTimestampStoreFactory INSTANCE = new ReloadMatchesListTimestampStoreFactory();
  }
}
