/*
 * Produces TrackLifestyleSearchClickUseCase objects for Dagger, each wired to the
 * TrackEventUseCase that the stored provider returns when get runs.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackLifestyleSearchClickUseCase_Factory implements Factory<TrackLifestyleSearchClickUseCase> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackLifestyleSearchClickUseCase_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  /**
   * No caching: every get asks the provider again and returns a new use case.
   */
  @Override
  public TrackLifestyleSearchClickUseCase get() {
    return newInstance(trackEventProvider.get());
  }

  public static TrackLifestyleSearchClickUseCase_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackLifestyleSearchClickUseCase_Factory(trackEventProvider);
  }

  /**
   * Builds the use case directly from a TrackEventUseCase the caller already has.
   */
  public static TrackLifestyleSearchClickUseCase newInstance(TrackEventUseCase trackEventUseCase) {
    return new TrackLifestyleSearchClickUseCase(trackEventUseCase);
  }
}
