/*
 * Builds an IceBreakerViewModel from three values known only at call time, plus eleven injected
 * dependencies. The call-time values are the partner id, the icebreaker id and the tracking
 * origin. Unlike Factory implementations, this class is driven through createView(), which takes
 * the runtime values and resolves every provider afresh. It then hands everything to
 * newInstance(), which forwards all fourteen arguments to the view model constructor in the same
 * order.
 */
package app.providers.icebreaker;

import dagger.internal.Provider;

import app.editprofile.di.IceBreakerUiStateMapper;
import app.flow.ControlFlows;
import app.profile.factory.BelteRiaErrorMapper;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.tracking.core.model.TrackingOrigin;
import de.bravivan.icebreaker.core.domain.usecase.LoadIcebreakerUseCase;
import de.bravivan.icebreaker.send.domain.usecase.CreateIcebreakerUseCase;
import de.bravivan.icebreaker.send.domain.usecase.PostIcebreakerSelectionUsecase;
import de.bravivan.icebreaker.send.domain.usecase.ReplaceImagePairUseCase;
import de.bravivan.icebreaker.send.view.IceBreakerViewModel;
import de.bravivan.imageloading.domain.ImageFromDataLoader;

import event.occurrence.EventOccurrenceTracker;

public final class IcebreakerSendPresenterFactory {
  /**
   * Supplies the ControlFlows value passed as presenter.
   */
  private final Provider<ControlFlows> presenterProvider;

  /**
   * Two providers share the TrackEventUseCase type: this one fills the fifth constructor argument,
   * and secondTrackEventProvider fills the last. Swapping them in any call would still compile.
   */
  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<PostIcebreakerSelectionUsecase> postSelectionProvider;

  private final Provider<LoadIcebreakerUseCase> loadIcebreakerProvider;

  private final Provider<CreateIcebreakerUseCase> createIcebreakerProvider;

  private final Provider<ReplaceImagePairUseCase> replaceImagePairProvider;

  /**
   * Supplies the EventOccurrenceTracker passed as eventOccurrenceTracker.
   */
  private final Provider<EventOccurrenceTracker> resourcesProvider;

  /**
   * Supplies the BelteRiaErrorMapper passed as belteRiaErrorMapper.
   */
  private final Provider<BelteRiaErrorMapper> imageSourceProvider;

  /**
   * Supplies the IceBreakerUiStateMapper passed as iceBreakerUiStateMapper.
   */
  private final Provider<IceBreakerUiStateMapper> contentProvider;

  private final Provider<ImageFromDataLoader> imageLoaderProvider;

  /**
   * Resolved separately from trackEventProvider. Whether both arguments receive one shared
   * instance depends only on how the TrackEventUseCase binding is scoped.
   */
  private final Provider<TrackEventUseCase> secondTrackEventProvider;

  public IcebreakerSendPresenterFactory(Provider<ControlFlows> presenterProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<PostIcebreakerSelectionUsecase> postSelectionProvider,
      Provider<LoadIcebreakerUseCase> loadIcebreakerProvider,
      Provider<CreateIcebreakerUseCase> createIcebreakerProvider,
      Provider<ReplaceImagePairUseCase> replaceImagePairProvider,
      Provider<EventOccurrenceTracker> resourcesProvider,
      Provider<BelteRiaErrorMapper> imageSourceProvider,
      Provider<IceBreakerUiStateMapper> contentProvider,
      Provider<ImageFromDataLoader> imageLoaderProvider,
      Provider<TrackEventUseCase> secondTrackEventProvider) {
    this.presenterProvider = presenterProvider;
    this.trackEventProvider = trackEventProvider;
    this.postSelectionProvider = postSelectionProvider;
    this.loadIcebreakerProvider = loadIcebreakerProvider;
    this.createIcebreakerProvider = createIcebreakerProvider;
    this.replaceImagePairProvider = replaceImagePairProvider;
    this.resourcesProvider = resourcesProvider;
    this.imageSourceProvider = imageSourceProvider;
    this.contentProvider = contentProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.secondTrackEventProvider = secondTrackEventProvider;
  }

  /**
   * Each call makes a new view model and resolves all eleven providers in declaration order. The
   * three runtime values pass through unchanged, so an empty or null id reaches the view model as
   * it is.
   */
  public IceBreakerViewModel createView(String partnerId, String iceBreakerId,
      TrackingOrigin source) {
    return newInstance(partnerId, iceBreakerId, source, presenterProvider.get(), trackEventProvider.get(), postSelectionProvider.get(), loadIcebreakerProvider.get(), createIcebreakerProvider.get(), replaceImagePairProvider.get(), resourcesProvider.get(), imageSourceProvider.get(), contentProvider.get(), imageLoaderProvider.get(), secondTrackEventProvider.get());
  }

  public static IcebreakerSendPresenterFactory create(Provider<ControlFlows> presenterProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<PostIcebreakerSelectionUsecase> postSelectionProvider,
      Provider<LoadIcebreakerUseCase> loadIcebreakerProvider,
      Provider<CreateIcebreakerUseCase> createIcebreakerProvider,
      Provider<ReplaceImagePairUseCase> replaceImagePairProvider,
      Provider<EventOccurrenceTracker> resourcesProvider,
      Provider<BelteRiaErrorMapper> imageSourceProvider,
      Provider<IceBreakerUiStateMapper> contentProvider,
      Provider<ImageFromDataLoader> imageLoaderProvider,
      Provider<TrackEventUseCase> secondTrackEventProvider) {
    return new IcebreakerSendPresenterFactory(presenterProvider, trackEventProvider, postSelectionProvider, loadIcebreakerProvider, createIcebreakerProvider, replaceImagePairProvider, resourcesProvider, imageSourceProvider, contentProvider, imageLoaderProvider, secondTrackEventProvider);
  }

  /**
   * Parameters map one to one onto the view model constructor. Most neighbors differ in type, so a
   * misordering fails to compile, but the two TrackEventUseCase parameters, fifth and fourteenth,
   * are the one pair the compiler cannot tell apart.
   */
  public static IceBreakerViewModel newInstance(String partnerId, String iceBreakerId,
      TrackingOrigin source, ControlFlows presenter, TrackEventUseCase trackEvent,
      PostIcebreakerSelectionUsecase postIcebreakerSelectionUseCase,
      LoadIcebreakerUseCase loadIcebreakerUseCase,
      CreateIcebreakerUseCase createIcebreakerUseCase,
      ReplaceImagePairUseCase replaceImagePairUseCase,
      EventOccurrenceTracker eventOccurrenceTracker,
      BelteRiaErrorMapper belteRiaErrorMapper,
      IceBreakerUiStateMapper iceBreakerUiStateMapper, ImageFromDataLoader imageLoader,
      TrackEventUseCase secondTrackEvent) {
    return new IceBreakerViewModel(partnerId, iceBreakerId, source, presenter, trackEvent, postIcebreakerSelectionUseCase, loadIcebreakerUseCase, createIcebreakerUseCase, replaceImagePairUseCase, eventOccurrenceTracker, belteRiaErrorMapper, iceBreakerUiStateMapper, imageLoader, secondTrackEvent);
  }
}
