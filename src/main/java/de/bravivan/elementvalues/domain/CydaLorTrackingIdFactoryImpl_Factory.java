/*
 * Supplies CydaLorTrackingIdFactoryImpl objects to Dagger; the constructor takes no arguments, so
 * a single shared factory instance serves every caller.
 */
package de.bravivan.elementvalues.domain;

import dagger.internal.Factory;

public final class CydaLorTrackingIdFactoryImpl_Factory implements Factory<CydaLorTrackingIdFactoryImpl> {
  @Override
  public CydaLorTrackingIdFactoryImpl get() {
    return newInstance();
  }

  public static CydaLorTrackingIdFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CydaLorTrackingIdFactoryImpl newInstance() {
    return new CydaLorTrackingIdFactoryImpl();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so all callers get the
   * same factory.
   */
  private static final class InstanceHolder {
    static final CydaLorTrackingIdFactoryImpl_Factory INSTANCE = new CydaLorTrackingIdFactoryImpl_Factory();
  }
}
