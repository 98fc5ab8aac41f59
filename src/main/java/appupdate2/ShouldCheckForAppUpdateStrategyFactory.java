/*
 * Supplies the ShouldCheckForAppUpdateStrategy by delegating to an AppUpdateStrategyModule instead
 * of calling a constructor. get resolves the consent status, feature toggle use case, preference
 * store and time source from their providers, in that order. It passes them with the module to
 * provideShouldCheckForAppUpdateStrategy, which calls the module's
 * providesShouldCheckForAppUpdateStrategy and rejects a null result.
 */
package appupdate2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;
import app.time2.TimeSource;
import de.bravivan.appupdate.forceupdate.domain.ShouldCheckForAppUpdateStrategy;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import settings.ConsentStatus;

public final class ShouldCheckForAppUpdateStrategyFactory implements Factory<ShouldCheckForAppUpdateStrategy> {
  /**
   * The module is held directly rather than through a provider, so the same module object serves
   * every get.
   */
  private final AppUpdateStrategyModule module;

  private final Provider<ConsentStatus> configProvider;

  private final Provider<IsFeatureEnabledUseCase> featureToggleUseCaseProvider;

  /**
   * Despite its name this supplies the PreferenceStore, and dataSourceProvider below supplies the
   * TimeSource. The module receives consent, toggle, store and time, in that order.
   */
  private final Provider<PreferenceStore> versionProvider;

  private final Provider<TimeSource> dataSourceProvider;

  public ShouldCheckForAppUpdateStrategyFactory(AppUpdateStrategyModule module,
      Provider<ConsentStatus> configProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleUseCaseProvider,
      Provider<PreferenceStore> versionProvider, Provider<TimeSource> dataSourceProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.featureToggleUseCaseProvider = featureToggleUseCaseProvider;
    this.versionProvider = versionProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ShouldCheckForAppUpdateStrategyFactory create(AppUpdateStrategyModule module,
      Provider<ConsentStatus> configProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleUseCaseProvider,
      Provider<PreferenceStore> versionProvider, Provider<TimeSource> dataSourceProvider) {
    return new ShouldCheckForAppUpdateStrategyFactory(module, configProvider, featureToggleUseCaseProvider, versionProvider, dataSourceProvider);
  }

  public static ShouldCheckForAppUpdateStrategy provideShouldCheckForAppUpdateStrategy(
      AppUpdateStrategyModule module, ConsentStatus configStatus,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase, PreferenceStore preferenceStore,
      TimeSource timeSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null strategy.
    return Preconditions.checkNotNullFromProvides(module.providesShouldCheckForAppUpdateStrategy(configStatus, isFeatureEnabledUseCase, preferenceStore, timeSource));
  }

  @Override
  public ShouldCheckForAppUpdateStrategy get() {
    return provideShouldCheckForAppUpdateStrategy(module, configProvider.get(), featureToggleUseCaseProvider.get(), versionProvider.get(), dataSourceProvider.get());
  }
}
