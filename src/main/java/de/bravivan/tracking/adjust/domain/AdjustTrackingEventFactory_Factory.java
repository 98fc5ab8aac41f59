/*
 * Supplies AdjustTrackingEventFactory instances to Dagger: get takes an AdjustEventIdProvider from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package de.bravivan.tracking.adjust.domain;

import dagger.internal.Factory;

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider;

import dagger.internal.Provider;

public final class AdjustTrackingEventFactory_Factory implements Factory<AdjustTrackingEventFactory> {
  private final Provider<AdjustEventIdProvider> adjustEventIdProvider;

  public AdjustTrackingEventFactory_Factory(
      Provider<AdjustEventIdProvider> adjustEventIdProvider) {
    this.adjustEventIdProvider = adjustEventIdProvider;
  }

  @Override
  public AdjustTrackingEventFactory get() {
    // Each call builds a new event factory, and nothing here keeps or reuses an earlier one.
    return newInstance(adjustEventIdProvider.get());
  }

  public static AdjustTrackingEventFactory_Factory create(
      Provider<AdjustEventIdProvider> adjustEventIdProvider) {
    return new AdjustTrackingEventFactory_Factory(adjustEventIdProvider);
  }

  public static AdjustTrackingEventFactory newInstance(
      AdjustEventIdProvider adjustEventIdProvider) {
    return new AdjustTrackingEventFactory(adjustEventIdProvider);
  }
}
