package reportprofile;

import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.profilereport.domain.ReportingProfileUseCase;
import de.bravivan.profilereport.view.dsa.ReportProfileViewModel;
import de.bravivan.profilereport.view.model.ReportProfileParams;
import reportprofile.ui.ProfileReportingMapper;

/**
 * Builds the report form's view model for the reported profile's params; the four dependencies are
 * read from their providers on every call.
 */
public final class ReportProfilePresenterFactory {
  private final Provider<GetMyUserUseCase> getMyUserUseCaseProvider;

  private final Provider<ReportingProfileUseCase> reportingProfileUseCaseProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<ProfileReportingMapper> profileReportingMapperProvider;

  /**
   * The constructor stores the providers only; nothing is resolved until createPresenter runs.
   */
  public ReportProfilePresenterFactory(Provider<GetMyUserUseCase> getMyUserUseCaseProvider,
      Provider<ReportingProfileUseCase> reportingProfileUseCaseProvider,
      Provider<Translator> translatorProvider,
      Provider<ProfileReportingMapper> profileReportingMapperProvider) {
    this.getMyUserUseCaseProvider = getMyUserUseCaseProvider;
    this.reportingProfileUseCaseProvider = reportingProfileUseCaseProvider;
    this.translatorProvider = translatorProvider;
    this.profileReportingMapperProvider = profileReportingMapperProvider;
  }

  public static ReportProfilePresenterFactory create(
      Provider<GetMyUserUseCase> getMyUserUseCaseProvider,
      Provider<ReportingProfileUseCase> reportingProfileUseCaseProvider,
      Provider<Translator> translatorProvider,
      Provider<ProfileReportingMapper> profileReportingMapperProvider) {
    return new ReportProfilePresenterFactory(getMyUserUseCaseProvider, reportingProfileUseCaseProvider, translatorProvider, profileReportingMapperProvider);
  }

  /**
   * This builds the view model without providers: params comes first, then the four dependencies
   * in the order ReportProfileViewModel takes them.
   */
  public static ReportProfileViewModel newInstance(ReportProfileParams params,
      GetMyUserUseCase getMyUserUseCase, ReportingProfileUseCase reportingProfileUseCase,
      Translator translator, ProfileReportingMapper profileReportingMapper) {
    return new ReportProfileViewModel(params, getMyUserUseCase, reportingProfileUseCase, translator, profileReportingMapper);
  }

  public ReportProfileViewModel createPresenter(ReportProfileParams params) {
    // Each call reads all four providers afresh, so unscoped bindings give each view model new
    // dependencies; params is not injected and must come from the caller.
    return newInstance(params, getMyUserUseCaseProvider.get(), reportingProfileUseCaseProvider.get(), translatorProvider.get(), profileReportingMapperProvider.get());
  }
}
