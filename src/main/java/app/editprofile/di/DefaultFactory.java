/*
 * Hands out a new CloseableDialogFactory on every get, while the factory itself is one shared
 * instance that the nested Holder class creates on first use.
 */
package app.editprofile.di;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<CloseableDialogFactory> {
  public static DefaultFactory create() {
    return Holder.INSTANCE;
  }

  public static CloseableDialogFactory provideInstance() {
    return new CloseableDialogFactory();
  }

  @Override
  public CloseableDialogFactory get() {
    return provideInstance();
  }

  /**
   * The JVM initializes this class only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation without locking.
   */
  private static final class Holder {
    static final DefaultFactory INSTANCE = new DefaultFactory();
  }
}
