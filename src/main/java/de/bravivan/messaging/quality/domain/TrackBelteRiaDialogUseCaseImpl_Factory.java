/*
 * Builds TrackBelteRiaDialogUseCaseImpl objects from a Provider of TrackEventUseCase. create wraps
 * the provider, and get asks it for a tracker and hands that to newInstance, which runs the
 * constructor.
 */
package de.bravivan.messaging.quality.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackBelteRiaDialogUseCaseImpl_Factory implements Factory<TrackBelteRiaDialogUseCaseImpl> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackBelteRiaDialogUseCaseImpl_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackBelteRiaDialogUseCaseImpl get() {
    // No instance is kept, so every call yields a new use case built around whatever the provider
    // returns at that moment.
    return newInstance(trackEventProvider.get());
  }

  public static TrackBelteRiaDialogUseCaseImpl_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackBelteRiaDialogUseCaseImpl_Factory(trackEventProvider);
  }

  public static TrackBelteRiaDialogUseCaseImpl newInstance(TrackEventUseCase trackEvent) {
    return new TrackBelteRiaDialogUseCaseImpl(trackEvent);
  }
}
