/*
 * Builds TrackProfileElementEditedUseCaseImpl objects for Dagger by fetching a TrackEventUseCase
 * from the stored provider and passing it to the constructor; create() just stores the provider,
 * so no dependency is resolved until get() runs.
 */
package de.bravivan.dorsano.shared.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackProfileElementEditedUseCaseImpl_Factory implements Factory<TrackProfileElementEditedUseCaseImpl> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackProfileElementEditedUseCaseImpl_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackProfileElementEditedUseCaseImpl get() {
    // A new use case is made on every call, and the provider is asked each time instead of caching
    // its result here.
    return newInstance(trackEventProvider.get());
  }

  public static TrackProfileElementEditedUseCaseImpl_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackProfileElementEditedUseCaseImpl_Factory(trackEventProvider);
  }

  public static TrackProfileElementEditedUseCaseImpl newInstance(TrackEventUseCase trackEvent) {
    return new TrackProfileElementEditedUseCaseImpl(trackEvent);
  }
}
