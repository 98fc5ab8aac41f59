/*
 * Supplies QuestionnaireEventTrackingHelper instances for Dagger from a TrackEventUseCase
 * provider. create stores the provider, and get resolves it and passes the result to newInstance,
 * which holds the only constructor call and can be used directly when a TrackEventUseCase is
 * already at hand. Nothing is cached, so each get builds a new helper.
 */
package de.bravivan.questionnaire.survey.domain.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class QuestionnaireEventTrackingHelper_Factory implements Factory<QuestionnaireEventTrackingHelper> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public QuestionnaireEventTrackingHelper_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public QuestionnaireEventTrackingHelper get() {
    return newInstance(trackEventProvider.get());
  }

  public static QuestionnaireEventTrackingHelper_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new QuestionnaireEventTrackingHelper_Factory(trackEventProvider);
  }

  public static QuestionnaireEventTrackingHelper newInstance(TrackEventUseCase trackEventUseCase) {
    return new QuestionnaireEventTrackingHelper(trackEventUseCase);
  }
}
