/*
 * Supplies CheckIsPasteForbiddenUseCase objects to Dagger. The constructor stores three providers,
 * get asks each one for a value and passes the values to newInstance, and create and newInstance
 * are static entry points that build the factory or the use case directly.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.toggles.domain.IsFeatureEnabledUseCase;

import dagger.internal.Provider;

import tracking.TrackingService;

public final class CheckIsPasteForbiddenUseCase_Factory implements Factory<CheckIsPasteForbiddenUseCase> {
  /**
   * Providers are kept rather than values, so each get call asks them again; whether that yields
   * the same object depends on how each provider is bound.
   */
  private final Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider;

  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public CheckIsPasteForbiddenUseCase_Factory(
      Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.countWordsDiffUseCaseProvider = countWordsDiffUseCaseProvider;
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public CheckIsPasteForbiddenUseCase get() {
    // Java evaluates arguments left to right, so the word diff, feature toggle and tracking
    // providers are asked in that order, and each call builds a new use case.
    return newInstance(countWordsDiffUseCaseProvider.get(), isFeatureEnabledProvider.get(), trackingServiceProvider.get());
  }

  public static CheckIsPasteForbiddenUseCase_Factory create(
      Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new CheckIsPasteForbiddenUseCase_Factory(countWordsDiffUseCaseProvider, isFeatureEnabledProvider, trackingServiceProvider);
  }

  public static CheckIsPasteForbiddenUseCase newInstance(CountWordsDiffUseCase countWordsDiffUseCase,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase, TrackingService trackingService) {
    return new CheckIsPasteForbiddenUseCase(countWordsDiffUseCase, isFeatureEnabledUseCase, trackingService);
  }
}
