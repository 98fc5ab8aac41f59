package app.factory.cydevel;

import J2.o_2;

import de.bravivan.messaging.cydevel.view.CydeVelNavigator;

/**
 * One shared module instance, created lazily by the holder class. Each navigator it makes is new
 * and tied to the nav controller passed in.
 */
public final class CydeVelModule {
  private static final class InstanceHolder {
    static final CydeVelModule INSTANCE = new CydeVelModule();
  }

  public static CydeVelModule create() {
    return InstanceHolder.INSTANCE;
  }

  public static CydeVelNavigator newInstance(o_2 navController) {
    return new CydeVelNavigator(navController);
  }

  public CydeVelNavigator get(o_2 navController) {
    return newInstance(navController);
  }
}
