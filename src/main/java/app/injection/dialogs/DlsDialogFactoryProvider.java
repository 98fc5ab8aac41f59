/*
 * Hands out one shared provider whose get() builds a new DlsDialogFactory through newInstance
 * every time.
 */
package app.injection.dialogs;

import dagger.internal.Factory;
import app.injection.factories2.DlsDialogFactory;

public final class DlsDialogFactoryProvider implements Factory<DlsDialogFactory> {
  public static DlsDialogFactoryProvider instance() {
    return InstanceHolder.INSTANCE;
  }

  public static DlsDialogFactory newInstance() {
    return new DlsDialogFactory();
  }

  @Override
  public DlsDialogFactory get() {
    return newInstance();
  }

  /**
   * The holder is initialized only when instance() is first called, so the single provider is
   * created lazily, once.
   */
  private static final class InstanceHolder {
    static final DlsDialogFactoryProvider INSTANCE = new DlsDialogFactoryProvider();
  }
}
