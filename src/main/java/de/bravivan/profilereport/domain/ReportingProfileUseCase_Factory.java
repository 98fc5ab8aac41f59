/*
 * Supplies ReportingProfileUseCase instances for Dagger, each built from a ReportProfileRepository
 * and a TrackEventUseCase. The constructor or create captures the two providers once. get then
 * resolves both, the repository first, and passes them to newInstance, which holds the only
 * constructor call, so callers that already have both objects can skip the providers.
 */
package de.bravivan.profilereport.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.profilereport.domain.repository.ReportProfileRepository;

public final class ReportingProfileUseCase_Factory implements Factory<ReportingProfileUseCase> {
  private final Provider<ReportProfileRepository> reportProfileRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  public ReportingProfileUseCase_Factory(Provider<ReportProfileRepository> reportProfileRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    this.reportProfileRepositoryProvider = reportProfileRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public ReportingProfileUseCase get() {
    // Each call asks both providers again, and nothing is cached here, so every get returns a new
    // use case.
    return newInstance(reportProfileRepositoryProvider.get(), trackEventProvider.get());
  }

  public static ReportingProfileUseCase_Factory create(
      Provider<ReportProfileRepository> reportProfileRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    return new ReportingProfileUseCase_Factory(reportProfileRepositoryProvider, trackEventProvider);
  }

  public static ReportingProfileUseCase newInstance(
      ReportProfileRepository reportProfileRepository, TrackEventUseCase trackEventUseCase) {
    return new ReportingProfileUseCase(reportProfileRepository, trackEventUseCase);
  }
}
