/*
 * Builds GetProfileReportReasonsUseCase objects for Dagger through its Factory interface. The
 * factory holds a provider for the reasons repository. Each get() call pulls a repository from
 * that provider and passes it to newInstance, so every call yields a new use case. The static
 * create() and newInstance() let callers build the factory or the use case directly.
 */
package de.bravivan.profilereport.domain;

import dagger.internal.Factory;

import de.bravivan.profilereport.domain.repository.ReportProfileReasonsRepository;

import javax.inject.Provider;

public final class GetProfileReportReasonsUseCase_Factory implements Factory<GetProfileReportReasonsUseCase> {
  private final Provider<ReportProfileReasonsRepository> reportProfileReasonsRepositoryProvider;

  public GetProfileReportReasonsUseCase_Factory(
      Provider<ReportProfileReasonsRepository> reportProfileReasonsRepositoryProvider) {
    this.reportProfileReasonsRepositoryProvider = reportProfileReasonsRepositoryProvider;
  }

  @Override
  public GetProfileReportReasonsUseCase get() {
    return newInstance(reportProfileReasonsRepositoryProvider.get());
  }

  public static GetProfileReportReasonsUseCase_Factory create(
      Provider<ReportProfileReasonsRepository> reportProfileReasonsRepositoryProvider) {
    return new GetProfileReportReasonsUseCase_Factory(reportProfileReasonsRepositoryProvider);
  }

  public static GetProfileReportReasonsUseCase newInstance(
      ReportProfileReasonsRepository reportProfileReasonsRepository) {
    return new GetProfileReportReasonsUseCase(reportProfileReasonsRepository);
  }
}
