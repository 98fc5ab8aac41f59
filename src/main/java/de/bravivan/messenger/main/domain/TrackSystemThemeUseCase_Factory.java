/*
 * Creates TrackSystemThemeUseCase for Dagger by fetching a TrackEventUseCase from the stored
 * provider inside get() and passing it to the use case's constructor through newInstance.
 */
package de.bravivan.messenger.main.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackSystemThemeUseCase_Factory implements Factory<TrackSystemThemeUseCase> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackSystemThemeUseCase_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  public static TrackSystemThemeUseCase_Factory create(Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackSystemThemeUseCase_Factory(trackEventProvider);
  }

  public static TrackSystemThemeUseCase newInstance(TrackEventUseCase trackEvent) {
    return new TrackSystemThemeUseCase(trackEvent);
  }

  /**
   * The provider is asked on each call, so whether use cases share one TrackEventUseCase depends
   * on how that provider is scoped.
   */
  @Override
  public TrackSystemThemeUseCase get() {
    return newInstance(trackEventProvider.get());
  }
}
