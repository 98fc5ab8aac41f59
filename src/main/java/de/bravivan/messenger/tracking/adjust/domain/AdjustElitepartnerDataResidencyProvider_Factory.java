package de.bravivan.messenger.tracking.adjust.domain;

import dagger.internal.Factory;

/**
 * Dagger factory for AdjustElitepartnerDataResidencyProvider, which needs no constructor
 * arguments. create hands out one shared factory from InstanceHolder, which the JVM initialises
 * lazily on first use, while get and newInstance create a new provider object each time.
 */
public final class AdjustElitepartnerDataResidencyProvider_Factory implements Factory<AdjustElitepartnerDataResidencyProvider> {
  @Override
  public AdjustElitepartnerDataResidencyProvider get() {
    return newInstance();
  }

  public static AdjustElitepartnerDataResidencyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustElitepartnerDataResidencyProvider newInstance() {
    return new AdjustElitepartnerDataResidencyProvider();
  }

  private static final class InstanceHolder {
    static final AdjustElitepartnerDataResidencyProvider_Factory INSTANCE = new AdjustElitepartnerDataResidencyProvider_Factory();
  }
}
