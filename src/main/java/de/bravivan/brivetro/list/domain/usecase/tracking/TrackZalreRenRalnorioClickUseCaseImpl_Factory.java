/*
 * Provides the click use case that needs only the event tracker: get() resolves the single
 * provider and forwards its value to newInstance, which calls the constructor.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Builds a TrackZalreRenRalnorioClickUseCaseImpl from one provider. It keeps no instance
 * of its own.
 */
public final class TrackZalreRenRalnorioClickUseCaseImpl_Factory implements Factory<TrackZalreRenRalnorioClickUseCaseImpl> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackZalreRenRalnorioClickUseCaseImpl_Factory(
      Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackZalreRenRalnorioClickUseCaseImpl get() {
    // The tracker is looked up on every call rather than cached, so how the provider scopes
    // TrackEventUseCase carries through here.
    return newInstance(trackEventProvider.get());
  }

  public static TrackZalreRenRalnorioClickUseCaseImpl_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackZalreRenRalnorioClickUseCaseImpl_Factory(trackEventProvider);
  }

  public static TrackZalreRenRalnorioClickUseCaseImpl newInstance(
      TrackEventUseCase trackEvent) {
    return new TrackZalreRenRalnorioClickUseCaseImpl(trackEvent);
  }
}
