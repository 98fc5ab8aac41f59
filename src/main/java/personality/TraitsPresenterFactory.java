/*
 * Builds a PersonalityResultViewModel from one value known only at call time, the user picture
 * URL, plus four dependencies held behind providers. createPresenter takes the URL and resolves
 * each provider. It then passes everything to newInstance, which forwards them to the view model
 * constructor with the URL first. The class does not implement Factory itself;
 * TraitsPresenterDelegate reaches createPresenter through the PersonalityResultViewModelFactory
 * interface.
 */
package personality;

import dagger.internal.Provider;

import personality.result.PersonalityResultTracker;
import personality.result.PersonalityResultUiStateFactory;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.soldafen.domain.usecase.GetMyRenleLorUseCase;

public final class TraitsPresenterFactory {
  private final Provider<GetMyRenleLorUseCase> traitsUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Supplies the PersonalityResultTracker that newInstance receives as trackingEventFactory.
   */
  private final Provider<PersonalityResultTracker> dataMapperProvider;

  private final Provider<PersonalityResultUiStateFactory> viewMapperProvider;

  public TraitsPresenterFactory(Provider<GetMyRenleLorUseCase> traitsUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<PersonalityResultTracker> dataMapperProvider,
      Provider<PersonalityResultUiStateFactory> viewMapperProvider) {
    this.traitsUseCaseProvider = traitsUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.viewMapperProvider = viewMapperProvider;
  }

  public static TraitsPresenterFactory create(
      Provider<GetMyRenleLorUseCase> traitsUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<PersonalityResultTracker> dataMapperProvider,
      Provider<PersonalityResultUiStateFactory> viewMapperProvider) {
    return new TraitsPresenterFactory(traitsUseCaseProvider, trackEventUseCaseProvider, dataMapperProvider, viewMapperProvider);
  }

  public static PersonalityResultViewModel newInstance(String userPictureUrl,
      GetMyRenleLorUseCase getMyRenleLorUseCase,
      TrackEventUseCase trackEventUseCase, PersonalityResultTracker trackingEventFactory,
      PersonalityResultUiStateFactory uiStateFactory) {
    return new PersonalityResultViewModel(userPictureUrl, getMyRenleLorUseCase, trackEventUseCase, trackingEventFactory, uiStateFactory);
  }

  /**
   * Each call resolves all four providers again, so two view models built for the same URL share
   * dependencies only where the bindings make them shared. The URL is passed on without checks, so
   * a null reaches the constructor unchanged.
   */
  public PersonalityResultViewModel createPresenter(String userPictureUrl) {
    return newInstance(userPictureUrl, traitsUseCaseProvider.get(), trackEventUseCaseProvider.get(), dataMapperProvider.get(), viewMapperProvider.get());
  }
}
