/*
 * Builds CelebrateCompletenessViewModel instances from a TrackEventUseCase and an
 * EventOccurrenceTracker. It does not implement Factory; callers invoke provide(), which resolves
 * both providers and hands them to newInstance, so each call returns a new view model. The
 * constructor and create only store the providers.
 */
package app.tellemex;

import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.dorsano.guidance.view.celebratecompleteness.CelebrateCompletenessViewModel;

public final class CelebrateCompletenessPresenterFactory {
  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<EventOccurrenceTracker> contextProvider;

  public CelebrateCompletenessPresenterFactory(
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<EventOccurrenceTracker> contextProvider) {
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  public static CelebrateCompletenessPresenterFactory create(
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<EventOccurrenceTracker> contextProvider) {
    return new CelebrateCompletenessPresenterFactory(trackEventUseCaseProvider, contextProvider);
  }

  public static CelebrateCompletenessViewModel newInstance(TrackEventUseCase trackEventUseCase,
      EventOccurrenceTracker context) {
    return new CelebrateCompletenessViewModel(trackEventUseCase, context);
  }

  public CelebrateCompletenessViewModel provide() {
    // The tracking use case is resolved first, then the tracker, matching the order of the view
    // model constructor.
    return newInstance(trackEventUseCaseProvider.get(), contextProvider.get());
  }
}
