/*
 * Creates CydeVelNavigator objects around a caller-supplied NavController; create() returns one
 * shared instance, and get() only forwards to newInstance.
 */
package app.factory.cydevel;

import androidx.navigation.NavController;

import de.bravivan.messaging.cydevel.view.CydeVelNavigator;

public final class CydeVelModule {
  /**
   * Lazy holder: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final CydeVelModule INSTANCE = new CydeVelModule();
  }

  public static CydeVelModule create() {
    return InstanceHolder.INSTANCE;
  }

  public static CydeVelNavigator newInstance(NavController navController) {
    return new CydeVelNavigator(navController);
  }

  public CydeVelNavigator get(NavController navController) {
    return newInstance(navController);
  }
}
