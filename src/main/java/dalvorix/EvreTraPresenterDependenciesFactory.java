/*
 * Builds a SyvaLioViewModelImpl from seven dependencies: a registration featured-profile use case,
 * event tracking, match-profile event observing and action posting, a params factory, an
 * event-occurrence tracker and a user chiffre use case. createPresenter pulls one value from each
 * provider and passes them, in field order, to the static newPresenter, which calls the
 * constructor. It implements no Factory interface, so it is used through createPresenter rather
 * than get.
 */
package dalvorix;

import dagger.internal.Provider;

import app.injection.singletons.RegistrationFeaturedProfileParamsFactory;
import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.syvalio.domain.usecase.GetRegistrationFeaturedProfileUseCase;
import de.bravivan.syvalio.view.SyvaLioViewModelImpl;
import event.occurrence.EventOccurrenceTracker;

/**
 * Assembles the featured-profiles view model from seven providers, each resolved freshly whenever
 * a presenter is created. Several field names do not match their types: evreTraProvider
 * supplies the params factory and profileProvider supplies the event-occurrence tracker. Go by the
 * types when wiring.
 */
public final class EvreTraPresenterDependenciesFactory {
  /**
   * Supplies the GetRegistrationFeaturedProfileUseCase, the first constructor argument.
   */
  private final Provider<GetRegistrationFeaturedProfileUseCase> registrationProfileUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * This field and the next supply the match-profile observe and post use cases, passed third and
   * fourth in that order.
   */
  private final Provider<ObserveMatchProfileEventsUseCase> observeMatchProfileEventsProvider;

  private final Provider<PostMatchProfileActionUseCase> postMatchProfileActionProvider;

  private final Provider<RegistrationFeaturedProfileParamsFactory> evreTraProvider;

  private final Provider<EventOccurrenceTracker> profileProvider;

  /**
   * Supplies the GetUserChiffreUseCase, which is passed last.
   */
  private final Provider<GetUserChiffreUseCase> getUserChiffreProvider;

  /**
   * Stores each provider without resolving it, so nothing is fetched until createPresenter runs.
   */
  public EvreTraPresenterDependenciesFactory(
      Provider<GetRegistrationFeaturedProfileUseCase> registrationProfileUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<ObserveMatchProfileEventsUseCase> observeMatchProfileEventsProvider,
      Provider<PostMatchProfileActionUseCase> postMatchProfileActionProvider,
      Provider<RegistrationFeaturedProfileParamsFactory> evreTraProvider,
      Provider<EventOccurrenceTracker> profileProvider,
      Provider<GetUserChiffreUseCase> getUserChiffreProvider) {
    this.registrationProfileUseCaseProvider = registrationProfileUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.observeMatchProfileEventsProvider = observeMatchProfileEventsProvider;
    this.postMatchProfileActionProvider = postMatchProfileActionProvider;
    this.evreTraProvider = evreTraProvider;
    this.profileProvider = profileProvider;
    this.getUserChiffreProvider = getUserChiffreProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static EvreTraPresenterDependenciesFactory create(
      Provider<GetRegistrationFeaturedProfileUseCase> registrationProfileUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<ObserveMatchProfileEventsUseCase> observeMatchProfileEventsProvider,
      Provider<PostMatchProfileActionUseCase> postMatchProfileActionProvider,
      Provider<RegistrationFeaturedProfileParamsFactory> evreTraProvider,
      Provider<EventOccurrenceTracker> profileProvider,
      Provider<GetUserChiffreUseCase> getUserChiffreProvider) {
    return new EvreTraPresenterDependenciesFactory(registrationProfileUseCaseProvider, trackEventUseCaseProvider, observeMatchProfileEventsProvider, postMatchProfileActionProvider, evreTraProvider, profileProvider, getUserChiffreProvider);
  }

  /**
   * Takes resolved values rather than providers, so it can also build a view model from
   * dependencies supplied by hand. The order is use case, tracking, observe, post, params factory,
   * occurrence tracker, chiffre, and it must match the view model's constructor.
   */
  public static SyvaLioViewModelImpl newPresenter(
      GetRegistrationFeaturedProfileUseCase getRegistrationProfileUseCase,
      TrackEventUseCase trackEventUseCase,
      ObserveMatchProfileEventsUseCase observeMatchProfileEventsUseCase,
      PostMatchProfileActionUseCase postMatchProfileActionUseCase,
      RegistrationFeaturedProfileParamsFactory evreTraParamsFactory,
      EventOccurrenceTracker syvaLioEventOccurrenceTracker,
      GetUserChiffreUseCase getUserChiffreUseCase) {
    return new SyvaLioViewModelImpl(getRegistrationProfileUseCase, trackEventUseCase, observeMatchProfileEventsUseCase, postMatchProfileActionUseCase, evreTraParamsFactory, syvaLioEventOccurrenceTracker, getUserChiffreUseCase);
  }

  public SyvaLioViewModelImpl createPresenter() {
    // Each of the seven get calls builds or looks up its value as its provider decides. A failure
    // in any one of them stops creation before the constructor runs.
    return newPresenter(registrationProfileUseCaseProvider.get(), trackEventUseCaseProvider.get(), observeMatchProfileEventsProvider.get(), postMatchProfileActionProvider.get(), evreTraProvider.get(), profileProvider.get(), getUserChiffreProvider.get());
  }
}
