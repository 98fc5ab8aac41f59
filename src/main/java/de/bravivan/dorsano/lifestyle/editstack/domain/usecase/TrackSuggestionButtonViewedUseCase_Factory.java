/*
 * Produces TrackSuggestionButtonViewedUseCase objects for Dagger, each wrapping the
 * TrackEventUseCase that the stored provider returns when get is called.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackSuggestionButtonViewedUseCase_Factory implements Factory<TrackSuggestionButtonViewedUseCase> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackSuggestionButtonViewedUseCase_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  /**
   * Every call reads the provider afresh and builds a new use case; nothing is kept between calls.
   */
  @Override
  public TrackSuggestionButtonViewedUseCase get() {
    return newInstance(trackEventProvider.get());
  }

  public static TrackSuggestionButtonViewedUseCase_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackSuggestionButtonViewedUseCase_Factory(trackEventProvider);
  }

  /**
   * Builds the use case directly for callers that already hold a TrackEventUseCase.
   */
  public static TrackSuggestionButtonViewedUseCase newInstance(TrackEventUseCase trackEventUseCase) {
    return new TrackSuggestionButtonViewedUseCase(trackEventUseCase);
  }
}
