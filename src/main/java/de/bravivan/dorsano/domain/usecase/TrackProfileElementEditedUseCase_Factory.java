/*
 * Supplies TrackProfileElementEditedUseCase objects that need only a TrackingService. get()
 * resolves the service from the stored provider and passes it to newInstance.
 * TrackLifestyleChangesUseCaseImpl_Factory receives this use case through its own provider.
 */
package de.bravivan.dorsano.domain.usecase;

import tracking.TrackingService;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class TrackProfileElementEditedUseCase_Factory implements Factory<TrackProfileElementEditedUseCase> {
  private final Provider<TrackingService> trackingServiceProvider;

  public TrackProfileElementEditedUseCase_Factory(Provider<TrackingService> trackingServiceProvider
      ) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public TrackProfileElementEditedUseCase get() {
    return newInstance(trackingServiceProvider.get());
  }

  public static TrackProfileElementEditedUseCase_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    // Wraps the provider without reading it; nothing is resolved until get() runs.
    return new TrackProfileElementEditedUseCase_Factory(trackingServiceProvider);
  }

  public static TrackProfileElementEditedUseCase newInstance(
      TrackingService trackingService) {
    return new TrackProfileElementEditedUseCase(trackingService);
  }
}
