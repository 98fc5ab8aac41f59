/*
 * ValleZoPresenterFactory does not implement Factory, so callers get view models through
 * createPresenter rather than get(). createPresenter resolves all twelve providers, and the static
 * newInstance forwards the results by position to the ValleZoViewModelImpl constructor. Because
 * newInstance is static, code that already holds the twelve objects can also build a view model
 * without providers.
 */
package app.dialog2;

import app.mapping.Mapper;
import event.occurrence.EventOccurrenceTracker;

import dagger.internal.Provider;

import de.bravivan.contract.datetime.domain.usecase.ObserveTimerActionUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase;
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.vallezo.domain.model.ValleZoState;
import de.bravivan.vallezo.domain.usecase.DetermineAfterMessagingActionUseCase;
import de.bravivan.vallezo.domain.usecase.DetermineEldeLinActionUseCase;
import de.bravivan.vallezo.domain.usecase.GetNewProductFeaturedProfileUseCase;
import de.bravivan.vallezo.domain.usecase.GetProductFeaturedProfileUseCase;
import de.bravivan.vallezo.view.ValleZoViewModelImpl;

import factory.ProductFeaturedProfilesParamsFactory;

/**
 * Builds ValleZoViewModelImpl from twelve dependencies; every call to
 * createPresenter yields a new view model.
 */
public final class ValleZoPresenterFactory {
    /**
     * The field declaration order differs from the constructor order; only the assignments in the
     * constructor decide which provider feeds which argument.
     */
    private final Provider<DetermineAfterMessagingActionUseCase> messagingActionUseCaseProvider;
    private final Provider<GetNewProductFeaturedProfileUseCase> getNewProfileUseCaseProvider;
    private final Provider<GetProductFeaturedProfileUseCase> getProfileUseCaseProvider;
    private final Provider<ObserveMatchProfileEventsUseCase> observeEventsUseCaseProvider;
    private final Provider<ObserveTimerActionUseCase> observeTimerUseCaseProvider;
    private final Provider<PostMatchProfileActionUseCase> postActionUseCaseProvider;
    /**
     * Despite its name, holds the ProductFeaturedProfilesParamsFactory provider, which is the
     * eighth argument passed to the view model.
     */
    private final Provider<ProductFeaturedProfilesParamsFactory> repositoryProvider;
    /**
     * Supplies the DetermineEldeLinActionUseCase, the eleventh view model argument.
     */
    private final Provider<DetermineEldeLinActionUseCase> reactionActionUseCaseProvider;
    private final Provider<RefreshBriveTroUseCase> refreshUseCaseProvider;
    /**
     * Supplies the mapper from ValleZoState to String, the seventh view model argument.
     */
    private final Provider<Mapper<ValleZoState, String>> stateMapperProvider;
    /**
     * Despite its name, holds the EventOccurrenceTracker provider, the fourth view model argument.
     */
    private final Provider<EventOccurrenceTracker> stateProvider;
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

    /**
     * Parameter n is the provider for the n-th ValleZoViewModelImpl constructor argument. When
     * adding a dependency, extend this constructor, create, newInstance and createPresenter in the
     * same position, or the arguments will shift.
     */
    public ValleZoPresenterFactory(Provider<GetProductFeaturedProfileUseCase> provider, Provider<GetNewProductFeaturedProfileUseCase> provider2, Provider<ObserveTimerActionUseCase> provider3, Provider<EventOccurrenceTracker> provider4, Provider<RefreshBriveTroUseCase> provider5, Provider<TrackEventUseCase> provider6, Provider<Mapper<ValleZoState, String>> provider7, Provider<ProductFeaturedProfilesParamsFactory> provider8, Provider<PostMatchProfileActionUseCase> provider9, Provider<ObserveMatchProfileEventsUseCase> provider10, Provider<DetermineEldeLinActionUseCase> provider11, Provider<DetermineAfterMessagingActionUseCase> provider12) {
        this.getProfileUseCaseProvider = provider;
        this.getNewProfileUseCaseProvider = provider2;
        this.observeTimerUseCaseProvider = provider3;
        this.stateProvider = provider4;
        this.refreshUseCaseProvider = provider5;
        this.trackEventUseCaseProvider = provider6;
        this.stateMapperProvider = provider7;
        this.repositoryProvider = provider8;
        this.postActionUseCaseProvider = provider9;
        this.observeEventsUseCaseProvider = provider10;
        this.reactionActionUseCaseProvider = provider11;
        this.messagingActionUseCaseProvider = provider12;
    }

    public static ValleZoPresenterFactory create(Provider<GetProductFeaturedProfileUseCase> provider, Provider<GetNewProductFeaturedProfileUseCase> provider2, Provider<ObserveTimerActionUseCase> provider3, Provider<EventOccurrenceTracker> provider4, Provider<RefreshBriveTroUseCase> provider5, Provider<TrackEventUseCase> provider6, Provider<Mapper<ValleZoState, String>> provider7, Provider<ProductFeaturedProfilesParamsFactory> provider8, Provider<PostMatchProfileActionUseCase> provider9, Provider<ObserveMatchProfileEventsUseCase> provider10, Provider<DetermineEldeLinActionUseCase> provider11, Provider<DetermineAfterMessagingActionUseCase> provider12) {
        return new ValleZoPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * The parameter named valleZoRepository receives a ProductFeaturedProfilesParamsFactory. No
     * argument is checked here; each one goes unchanged to the constructor.
     */
    public static ValleZoViewModelImpl newInstance(GetProductFeaturedProfileUseCase getProductFeaturedProfileUseCase, GetNewProductFeaturedProfileUseCase getNewProductFeaturedProfileUseCase, ObserveTimerActionUseCase observeTimerActionUseCase, EventOccurrenceTracker eventOccurrenceTracker, RefreshBriveTroUseCase refreshBriveTroUseCase, TrackEventUseCase trackEventUseCase, Mapper<ValleZoState, String> mapper, ProductFeaturedProfilesParamsFactory valleZoRepository, PostMatchProfileActionUseCase postMatchProfileActionUseCase, ObserveMatchProfileEventsUseCase observeMatchProfileEventsUseCase, DetermineEldeLinActionUseCase determineEldeLinActionUseCase, DetermineAfterMessagingActionUseCase determineAfterMessagingActionUseCase) {
        return new ValleZoViewModelImpl(getProductFeaturedProfileUseCase, getNewProductFeaturedProfileUseCase, observeTimerActionUseCase, eventOccurrenceTracker, refreshBriveTroUseCase, trackEventUseCase, mapper, valleZoRepository, postMatchProfileActionUseCase, observeMatchProfileEventsUseCase, determineEldeLinActionUseCase, determineAfterMessagingActionUseCase);
    }

    /**
     * The providers are read left to right in constructor order, once each per call. If any get()
     * throws, the calls after it are not made and no view model is built.
     */
    public ValleZoViewModelImpl createPresenter() {
        return newInstance(this.getProfileUseCaseProvider.get(), this.getNewProfileUseCaseProvider.get(), this.observeTimerUseCaseProvider.get(), this.stateProvider.get(), this.refreshUseCaseProvider.get(), this.trackEventUseCaseProvider.get(), this.stateMapperProvider.get(), this.repositoryProvider.get(), this.postActionUseCaseProvider.get(), this.observeEventsUseCaseProvider.get(), this.reactionActionUseCaseProvider.get(), this.messagingActionUseCaseProvider.get());
    }
}
