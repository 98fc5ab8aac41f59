/*
 * Builds the app's Logger by handing the consent status, the Crashlytics logger and the
 * debug-toggle use case to the module's createCrashManager. Each get() pulls a fresh value from
 * all three providers and calls the module again, so unscoped dependencies give every Logger its
 * own instances.
 */
package app.crashreporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import crash.reporting.Logger;
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;
import settings.ConsentStatus;
import crashlytics.CrashlyticsLogger;

public final class DebugFeatureFactory implements Factory<Logger> {
  /**
   * Module whose createCrashManager builds the Logger; it is stored and only called inside get().
   */
  private final CrashManagerModule featureProvider;

  private final Provider<ConsentStatus> consentStatusProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledUseCaseProvider;

  public DebugFeatureFactory(CrashManagerModule featureProvider, Provider<ConsentStatus> consentStatusProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledUseCaseProvider) {
    this.featureProvider = featureProvider;
    this.consentStatusProvider = consentStatusProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.isDebugToggleEnabledUseCaseProvider = isDebugToggleEnabledUseCaseProvider;
  }

  public static DebugFeatureFactory create(CrashManagerModule featureProvider,
      Provider<ConsentStatus> consentStatusProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledUseCaseProvider) {
    return new DebugFeatureFactory(featureProvider, consentStatusProvider, crashlyticsLoggerProvider, isDebugToggleEnabledUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a Logger without a
   * factory. A null from createCrashManager throws NullPointerException.
   */
  public static Logger provideDebugFeature(CrashManagerModule instance, ConsentStatus consentStatus,
      CrashlyticsLogger crashlyticsLogger, IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.createCrashManager(consentStatus, crashlyticsLogger, isDebugToggleEnabledUseCase));
  }

  @Override
  public Logger get() {
    // Providers are read in parameter order: consent status, Crashlytics logger, debug toggle.
    return provideDebugFeature(featureProvider, consentStatusProvider.get(), crashlyticsLoggerProvider.get(), isDebugToggleEnabledUseCaseProvider.get());
  }
}
