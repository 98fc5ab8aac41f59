/*
 * Builds InitializeConsentsTask from a SuspendableTask, HasUserConsentUseCase,
 * GetTrackingPreferencesUseCase and TrackingConfigManager. get fetches one value from each of the
 * four providers in declaration order and hands them to newInstance, which creates a new task on
 * every call; newInstance can also be used directly with ready objects.
 */
package app.startup;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.tasks2.SuspendableTask;
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase;
import de.bravivan.contract.tracking.core.domain.TrackingConfigManager;
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase;

public final class TrackingSettingsFactory implements Factory<InitializeConsentsTask> {
  /**
   * userProvider supplies the SuspendableTask that becomes the task's first constructor argument.
   */
  private final Provider<SuspendableTask> userProvider;
  private final Provider<HasUserConsentUseCase> consentUseCaseProvider;
  private final Provider<GetTrackingPreferencesUseCase> preferencesUseCaseProvider;
  private final Provider<TrackingConfigManager> trackingConfigProvider;

  /**
   * Each parameter is stored in the field of the same name; all four have distinct types, so a
   * mismatch in argument order fails to compile.
   */
  public TrackingSettingsFactory(Provider<SuspendableTask> userProvider, Provider<HasUserConsentUseCase> consentUseCaseProvider, Provider<GetTrackingPreferencesUseCase> preferencesUseCaseProvider, Provider<TrackingConfigManager> trackingConfigProvider) {
    this.userProvider = userProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.trackingConfigProvider = trackingConfigProvider;
  }

  public static TrackingSettingsFactory create(Provider<SuspendableTask> userProvider, Provider<HasUserConsentUseCase> consentUseCaseProvider, Provider<GetTrackingPreferencesUseCase> preferencesUseCaseProvider, Provider<TrackingConfigManager> trackingConfigProvider) {
    return new TrackingSettingsFactory(userProvider, consentUseCaseProvider, preferencesUseCaseProvider, trackingConfigProvider);
  }

  public static InitializeConsentsTask newInstance(SuspendableTask suspendableTask, HasUserConsentUseCase hasUserConsentUseCase, GetTrackingPreferencesUseCase getTrackingPreferencesUseCase, TrackingConfigManager trackingConfigManager) {
    return new InitializeConsentsTask(suspendableTask, hasUserConsentUseCase, getTrackingPreferencesUseCase, trackingConfigManager);
  }

  @Override
  public InitializeConsentsTask get() {
    // The order matches newInstance's parameters: SuspendableTask, consent use case, preferences
    // use case, config manager.
    return newInstance(this.userProvider.get(), this.consentUseCaseProvider.get(), this.preferencesUseCaseProvider.get(), this.trackingConfigProvider.get());
  }
}
