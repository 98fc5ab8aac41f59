/*
 * Builds StoreProfileReportUseCase instances for dependency injection by holding one provider for
 * the profile report repository and one for the tracking service. Each get call asks both
 * providers for a value and passes them to the constructor, so whether the use case shares
 * dependencies depends on the providers' scoping. create wraps providers into a factory, and
 * newInstance lets callers that already hold the dependencies skip the providers.
 */
package de.bravivan.messenger.app.profile.report.domain;

import profilereport.ProfileReportRepository;

import dagger.internal.Factory;

import tracking.TrackingService;

import dagger.internal.Provider;

/**
 * Implements the library Factory contract, so the injection graph calls get whenever it needs a
 * use case.
 */
public final class StoreProfileReportUseCase_Factory implements Factory<StoreProfileReportUseCase> {
  private final Provider<ProfileReportRepository> profileReportRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public StoreProfileReportUseCase_Factory(
      Provider<ProfileReportRepository> profileReportRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.profileReportRepositoryProvider = profileReportRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public StoreProfileReportUseCase get() {
    // Queries the repository provider before the tracking provider, then builds a new use case on
    // every call.
    return newInstance(profileReportRepositoryProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Static entry point that binds providers without resolving them; no dependency is fetched until
   * get runs.
   */
  public static StoreProfileReportUseCase_Factory create(
      Provider<ProfileReportRepository> profileReportRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new StoreProfileReportUseCase_Factory(
        profileReportRepositoryProvider, trackingServiceProvider);
  }

  /**
   * Direct constructor call with ready dependencies.
   */
  public static StoreProfileReportUseCase newInstance(
      ProfileReportRepository profileReportRepository, TrackingService trackingService) {
    return new StoreProfileReportUseCase(profileReportRepository, trackingService);
  }
}
