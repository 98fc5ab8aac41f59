package de.bravivan.messenger.tracking.adjust.domain;

import dagger.internal.Factory;

/**
 * Dagger factory for AdjustParshipDataResidencyProvider, which takes no dependencies. create
 * always returns the single InstanceHolder factory, but each get or newInstance call constructs a
 * new provider object.
 */
public final class AdjustParshipDataResidencyProvider_Factory implements Factory<AdjustParshipDataResidencyProvider> {
  @Override
  public AdjustParshipDataResidencyProvider get() {
    return newInstance();
  }

  public static AdjustParshipDataResidencyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustParshipDataResidencyProvider newInstance() {
    return new AdjustParshipDataResidencyProvider();
  }

  private static final class InstanceHolder {
    static final AdjustParshipDataResidencyProvider_Factory INSTANCE = new AdjustParshipDataResidencyProvider_Factory();
  }
}
