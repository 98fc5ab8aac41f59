/*
 * Supplies a QuestionnaireReauthenticator by resolving four providers on each get() and passing
 * the values to the static ReauthenticatorModule.createReauthenticator(). That result must be
 * non-null. Construction is owned by the module method; this class only fixes which provider feeds
 * which argument and in what order.
 */
package app.providers.questionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.flow.ControlFlows;

import auth.session.LoginResultProvider;

import crash.reporting.Logger;

import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticator;

import tracking.TrackingDispatcher;

public final class QuestionnaireReauthenticatorFactory implements Factory<QuestionnaireReauthenticator> {
  /**
   * Supplies the LoginResultProvider passed first.
   */
  private final Provider<LoginResultProvider> surveyApiProvider;

  /**
   * Supplies the crash-reporting Logger passed second, as crashManager.
   */
  private final Provider<Logger> sessionProvider;

  /**
   * Supplies the TrackingDispatcher passed third.
   */
  private final Provider<TrackingDispatcher> tokenProvider;

  /**
   * Supplies the ControlFlows value passed last, as providers.
   */
  private final Provider<ControlFlows> dependencyProvider;

  public QuestionnaireReauthenticatorFactory(Provider<LoginResultProvider> surveyApiProvider,
      Provider<Logger> sessionProvider, Provider<TrackingDispatcher> tokenProvider,
      Provider<ControlFlows> dependencyProvider) {
    this.surveyApiProvider = surveyApiProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Nothing is cached here, so each call asks the module method again. Whether that yields a new
   * reauthenticator depends on that method alone.
   */
  @Override
  public QuestionnaireReauthenticator get() {
    return newInstance(surveyApiProvider.get(), sessionProvider.get(), tokenProvider.get(), dependencyProvider.get());
  }

  public static QuestionnaireReauthenticatorFactory create(
      Provider<LoginResultProvider> surveyApiProvider, Provider<Logger> sessionProvider,
      Provider<TrackingDispatcher> tokenProvider, Provider<ControlFlows> dependencyProvider) {
    return new QuestionnaireReauthenticatorFactory(surveyApiProvider, sessionProvider, tokenProvider, dependencyProvider);
  }

  /**
   * Delegates construction to ReauthenticatorModule and passes its result through Preconditions.checkNotNullFromProvides before
   * returning it.
   */
  public static QuestionnaireReauthenticator newInstance(LoginResultProvider loginResultProvider,
      Logger crashManager, TrackingDispatcher trackingDispatcher, ControlFlows providers) {
    return Preconditions.checkNotNullFromProvides(ReauthenticatorModule.createReauthenticator(loginResultProvider, crashManager, trackingDispatcher, providers));
  }
}
