/*
 * Builds SaveTrackingPreferencesUseCaseImpl objects for Dagger from three providers: the tracking
 * config manager, the DMA consent use case and the tracking instance manager. get() resolves all
 * three in that order on every call and passes them to newInstance, which calls the constructor
 * with the same order. create stores the providers without resolving them, so building the factory
 * triggers none of their construction.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackingConfigManager;
import de.bravivan.tracking.core.domain.TrackDMAConsentUseCase;
import de.bravivan.tracking.core.domain.TrackingInstanceManager;

public final class SaveTrackingPreferencesUseCaseImpl_Factory implements Factory<SaveTrackingPreferencesUseCaseImpl> {
  private final Provider<TrackingConfigManager> trackingConfigManagerProvider;

  private final Provider<TrackDMAConsentUseCase> trackDMAConsentUseCaseProvider;

  private final Provider<TrackingInstanceManager> trackingInstanceManagerProvider;

  public SaveTrackingPreferencesUseCaseImpl_Factory(
      Provider<TrackingConfigManager> trackingConfigManagerProvider,
      Provider<TrackDMAConsentUseCase> trackDMAConsentUseCaseProvider,
      Provider<TrackingInstanceManager> trackingInstanceManagerProvider) {
    this.trackingConfigManagerProvider = trackingConfigManagerProvider;
    this.trackDMAConsentUseCaseProvider = trackDMAConsentUseCaseProvider;
    this.trackingInstanceManagerProvider = trackingInstanceManagerProvider;
  }

  @Override
  public SaveTrackingPreferencesUseCaseImpl get() {
    // The argument order must match the constructor: config manager, then consent use case, then
    // instance manager. Since all three types differ, a swap fails to compile instead of
    // miswiring. Each call yields a new use case.
    return newInstance(trackingConfigManagerProvider.get(), trackDMAConsentUseCaseProvider.get(), trackingInstanceManagerProvider.get());
  }

  public static SaveTrackingPreferencesUseCaseImpl_Factory create(
      Provider<TrackingConfigManager> trackingConfigManagerProvider,
      Provider<TrackDMAConsentUseCase> trackDMAConsentUseCaseProvider,
      Provider<TrackingInstanceManager> trackingInstanceManagerProvider) {
    return new SaveTrackingPreferencesUseCaseImpl_Factory(trackingConfigManagerProvider, trackDMAConsentUseCaseProvider, trackingInstanceManagerProvider);
  }

  /**
   * The parameter names end in Provider, yet they take resolved objects. This path builds the use
   * case without Dagger, for example with hand-made dependencies.
   */
  public static SaveTrackingPreferencesUseCaseImpl newInstance(
      TrackingConfigManager trackingConfigManagerProvider, TrackDMAConsentUseCase trackDMAConsentUseCaseProvider,
      TrackingInstanceManager trackingInstanceManagerProvider) {
    return new SaveTrackingPreferencesUseCaseImpl(trackingConfigManagerProvider, trackDMAConsentUseCaseProvider, trackingInstanceManagerProvider);
  }
}
