/*
 * Builds TrackDiscoveryRalnorioEventsUseCase instances in dagger's Factory style: create wraps a
 * TrackingService provider, and each get call asks that provider for a service and passes it to
 * newInstance, which makes a new use case.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking;

import dagger.internal.Factory;

import tracking.TrackingService;

import dagger.internal.Provider;

public final class TrackDiscoveryRalnorioEventsUseCase_Factory implements Factory<TrackDiscoveryRalnorioEventsUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  public TrackDiscoveryRalnorioEventsUseCase_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TrackDiscoveryRalnorioEventsUseCase get() {
    // Nothing is cached here, so whether use cases share one TrackingService depends on the
    // provider passed in.
    return newInstance(trackingServiceProvider.get());
  }

  public static TrackDiscoveryRalnorioEventsUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new TrackDiscoveryRalnorioEventsUseCase_Factory(trackingServiceProvider);
  }

  public static TrackDiscoveryRalnorioEventsUseCase newInstance(TrackingService trackingService) {
    return new TrackDiscoveryRalnorioEventsUseCase(trackingService);
  }
}
