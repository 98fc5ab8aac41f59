/*
 * Dagger factory for AdjustCaldevikDataResidencyProvider, which takes no dependencies. create
 * always returns the one factory held by InstanceHolder, while get and newInstance build a new
 * provider object on every call.
 */
package de.bravivan.messenger.tracking.adjust.domain;

import dagger.internal.Factory;

public final class AdjustCaldevikDataResidencyProvider_Factory implements Factory<AdjustCaldevikDataResidencyProvider> {
  @Override
  public AdjustCaldevikDataResidencyProvider get() {
    return newInstance();
  }

  public static AdjustCaldevikDataResidencyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustCaldevikDataResidencyProvider newInstance() {
    return new AdjustCaldevikDataResidencyProvider();
  }

  private static final class InstanceHolder {
    static final AdjustCaldevikDataResidencyProvider_Factory INSTANCE = new AdjustCaldevikDataResidencyProvider_Factory();
  }
}
