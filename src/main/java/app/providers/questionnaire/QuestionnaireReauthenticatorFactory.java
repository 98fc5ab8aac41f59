package app.providers.questionnaire;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

import app.flow.ControlFlows;

import auth.session.LoginResultProvider;

import crash.reporting.Logger;

import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticator;

import tracking.TrackingDispatcher;

/**
 * Field names do not match their types: surveyApiProvider supplies LoginResultProvider,
 * sessionProvider a Logger, tokenProvider a TrackingDispatcher. Go by the types when rewiring.
 */
public final class QuestionnaireReauthenticatorFactory implements e_2<QuestionnaireReauthenticator> {
  private final j_2<LoginResultProvider> surveyApiProvider;

  private final j_2<Logger> sessionProvider;

  private final j_2<TrackingDispatcher> tokenProvider;

  private final j_2<ControlFlows> dependencyProvider;

  public QuestionnaireReauthenticatorFactory(j_2<LoginResultProvider> surveyApiProvider,
      j_2<Logger> sessionProvider, j_2<TrackingDispatcher> tokenProvider,
      j_2<ControlFlows> dependencyProvider) {
    this.surveyApiProvider = surveyApiProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public QuestionnaireReauthenticator get() {
    return newInstance(surveyApiProvider.get(), sessionProvider.get(), tokenProvider.get(), dependencyProvider.get());
  }

  public static QuestionnaireReauthenticatorFactory create(
      j_2<LoginResultProvider> surveyApiProvider, j_2<Logger> sessionProvider,
      j_2<TrackingDispatcher> tokenProvider, j_2<ControlFlows> dependencyProvider) {
    return new QuestionnaireReauthenticatorFactory(surveyApiProvider, sessionProvider, tokenProvider, dependencyProvider);
  }

  /**
   * Delegates construction to ReauthenticatorModule and passes its result through i_2.e before
   * returning it.
   */
  public static QuestionnaireReauthenticator newInstance(LoginResultProvider loginResultProvider,
      Logger crashManager, TrackingDispatcher trackingDispatcher, ControlFlows providers) {
    return i_2.e(ReauthenticatorModule.createReauthenticator(loginResultProvider, crashManager, trackingDispatcher, providers));
  }
}
