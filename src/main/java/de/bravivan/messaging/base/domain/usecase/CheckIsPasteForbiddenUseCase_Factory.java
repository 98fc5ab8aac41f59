package de.bravivan.messaging.base.domain.usecase;

import be.e_2;

import de.bravivan.toggles.domain.IsFeatureEnabledUseCase;

import id0.a_2;

import tracking.TrackingService;

/**
 * Supplies a fresh CheckIsPasteForbiddenUseCase on every get call, built from the three providers.
 */
public final class CheckIsPasteForbiddenUseCase_Factory implements e_2<CheckIsPasteForbiddenUseCase> {
  private final a_2<CountWordsDiffUseCase> countWordsDiffUseCaseProvider;

  private final a_2<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  private final a_2<TrackingService> trackingServiceProvider;

  public CheckIsPasteForbiddenUseCase_Factory(
      a_2<CountWordsDiffUseCase> countWordsDiffUseCaseProvider,
      a_2<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      a_2<TrackingService> trackingServiceProvider) {
    this.countWordsDiffUseCaseProvider = countWordsDiffUseCaseProvider;
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public CheckIsPasteForbiddenUseCase get() {
    // Each provider is asked at call time, so whatever scoping those providers apply decides
    // whether dependencies are shared across instances.
    return newInstance(countWordsDiffUseCaseProvider.get(), isFeatureEnabledProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static CheckIsPasteForbiddenUseCase_Factory create(
      a_2<CountWordsDiffUseCase> countWordsDiffUseCaseProvider,
      a_2<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      a_2<TrackingService> trackingServiceProvider) {
    return new CheckIsPasteForbiddenUseCase_Factory(countWordsDiffUseCaseProvider, isFeatureEnabledProvider, trackingServiceProvider);
  }

  /**
   * Lets callers build the use case directly from ready instances, bypassing the providers;
   * argument order must match the constructor.
   */
  public static CheckIsPasteForbiddenUseCase newInstance(CountWordsDiffUseCase countWordsDiffUseCase,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase, TrackingService trackingService) {
    return new CheckIsPasteForbiddenUseCase(countWordsDiffUseCase, isFeatureEnabledUseCase, trackingService);
  }
}
