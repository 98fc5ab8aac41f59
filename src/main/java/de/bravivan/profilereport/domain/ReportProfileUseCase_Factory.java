/*
 * Supplies ReportProfileUseCase objects to Dagger by pairing a report repository with a tracking
 * service. Both dependencies arrive as providers when the factory is constructed. Each get() call
 * asks each provider for a value and hands the pair to newInstance, which calls the use case
 * constructor with the arguments in that order.
 */
package de.bravivan.profilereport.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.profilereport.domain.repository.ReportProfileRepository;

import tracking.TrackingService;

public final class ReportProfileUseCase_Factory implements Factory<ReportProfileUseCase> {
  private final Provider<ReportProfileRepository> reportProfileRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public ReportProfileUseCase_Factory(Provider<ReportProfileRepository> reportProfileRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.reportProfileRepositoryProvider = reportProfileRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ReportProfileUseCase get() {
    // The repository provider is read before the tracking provider, and newInstance expects its
    // arguments in that same order.
    return newInstance(reportProfileRepositoryProvider.get(), trackingServiceProvider.get());
  }

  public static ReportProfileUseCase_Factory create(
      Provider<ReportProfileRepository> reportProfileRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ReportProfileUseCase_Factory(reportProfileRepositoryProvider, trackingServiceProvider);
  }

  public static ReportProfileUseCase newInstance(ReportProfileRepository reportProfileRepository,
      TrackingService trackingService) {
    return new ReportProfileUseCase(reportProfileRepository, trackingService);
  }
}
