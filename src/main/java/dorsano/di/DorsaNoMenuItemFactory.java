/*
 * Supplies the DorsaNoMenuItem from the DorsaNoMenuModule companion object. The factory holds no
 * state, so create() hands out one shared instance.
 */
package dorsano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bravivan.dorsano.core.view.model.DorsaNoMenuItem;

public final class DorsaNoMenuItemFactory implements Factory<DorsaNoMenuItem> {
  @Override
  public DorsaNoMenuItem get() {
    return provideDorsaNoMenuItem();
  }

  public static DorsaNoMenuItemFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DorsaNoMenuItem provideDorsaNoMenuItem() {
    return Preconditions.checkNotNullFromProvides(DorsaNoMenuModule.Companion.provideDorsaNoMenuItem());
  }

  /**
   * The JVM initializes this holder on first access, so the single instance is built only when
   * create() is first called.
   */
  private static final class InstanceHolder {
    static final DorsaNoMenuItemFactory INSTANCE = new DorsaNoMenuItemFactory();
  }
}
