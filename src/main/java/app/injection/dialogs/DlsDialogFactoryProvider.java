package app.injection.dialogs;

import Ya.e_2;
import app.injection.factories2.DlsDialogFactory;

/**
 * Stateless; each get() returns a new DlsDialogFactory, while instance() returns one shared
 * provider.
 */
public final class DlsDialogFactoryProvider implements e_2<DlsDialogFactory> {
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

  private static final class InstanceHolder {
    static final DlsDialogFactoryProvider INSTANCE = new DlsDialogFactoryProvider();
  }
}
