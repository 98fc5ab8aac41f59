/*
 * Keeps providers for the fifteen collaborators of MatchingResultViewModel and turns them into a
 * new view model on request. AnalysisFlowFactory passes each request's params and tracking path to
 * createFlow, which resolves every provider at that moment. It hands the results, with those two
 * arguments, to the static createAnalysisFlow, which calls the view-model constructor.
 * Construction only stores the providers, so no collaborator is fetched until a view model is
 * built.
 */
package matchingresult2;

import dagger.internal.Provider;

import app.mapping.Mapper;

import matching.navigation.MatchingEvent;

import payment.discount.pricing.MatchingResultTrackingEvents;
import payment.discount.pricing.MatchingResultUiStateProvider;

import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCase;
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase;
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase;
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase;
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.tracking.core.model.TrackingPath;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.soldafen.partner.domain.strategy.aftermessaging.FenvaTix;
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy;
import de.bravivan.soldafen.partner.domain.usecase.DetermineAfterMessagingActionUseCase;
import de.bravivan.soldafen.partner.domain.usecase.DetermineEldeLinActionUseCase;
import de.bravivan.soldafen.partner.domain.usecase.GetMatchingResultUseCase;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;

/**
 * One instance serves any number of createFlow calls; its fields are final and set once, so it
 * holds no state that changes between view-model builds.
 */
public final class PartnerAnalysisDependencies {
    /**
     * Each field holds a provider rather than the object itself; whether repeated get() calls
     * return the same object or a new one is up to the provider passed in, not this class.
     */
    private final Provider<TrackEventUseCase> trackEventUseCase;
    private final Provider<MatchingResultTrackingEvents> matchingResultTrackingEvents;
    private final Provider<MatchingResultUiStateProvider> matchingResultUiStateProvider;
    private final Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCase;
    private final Provider<SendLikeMessageUseCase> sendLikeMessageUseCase;
    private final Provider<UpdateContactStateUseCase> updateContactStateUseCase;
    private final Provider<Translator> translator;
    private final Provider<FetchAndStoreCommunicationRightsUseCase>
            fetchAndStoreCommunicationRightsUseCase;
    private final Provider<ObserveCommunicationRightsUseCase> observeCommunicationRightsUseCase;
    private final Provider<GetMatchingResultUseCase> getMatchingResultUseCase;
    private final Provider<ObserveLikeUseCase> observeLikeUseCase;
    private final Provider<DetermineEldeLinActionUseCase> determineEldeLinActionUseCase;
    /**
     * Despite its name, this supplies a Mapper from EldeLinStrategy.EldeLinLayer to MatchingEvent,
     * which reaches the view model as eldeLinLayerMapper; it sits directly after
     * determineEldeLinActionUseCase in every parameter list.
     */
    private final Provider<Mapper<EldeLinStrategy.EldeLinLayer, MatchingEvent>>
            eldeLinLayerProvider;
    private final Provider<DetermineAfterMessagingActionUseCase>
            determineAfterMessagingActionUseCase;
    /**
     * Also a Mapper despite the name: it turns a FenvaTix.AfterMessagingAction into a
     * MatchingEvent and is passed on as afterMessageActionMapper, right after
     * determineAfterMessagingActionUseCase.
     */
    private final Provider<Mapper<FenvaTix.AfterMessagingAction, MatchingEvent>>
            afterMessagingActionProvider;

    /**
     * Stores the providers without calling get() on any of them, so creating this object never
     * builds a collaborator. A null provider is not noticed here; it surfaces as a
     * NullPointerException only when createFlow calls get() on it.
     */
    public PartnerAnalysisDependencies(Provider<TrackEventUseCase> trackEventUseCase,
                                       Provider<MatchingResultTrackingEvents> matchingResultTrackingEvents,
                                       Provider<MatchingResultUiStateProvider> matchingResultUiStateProvider,
                                       Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCase,
                                       Provider<SendLikeMessageUseCase> sendLikeMessageUseCase,
                                       Provider<UpdateContactStateUseCase> updateContactStateUseCase,
                                       Provider<Translator> translator,
                                       Provider<FetchAndStoreCommunicationRightsUseCase> fetchAndStoreCommunicationRightsUseCase,
                                       Provider<ObserveCommunicationRightsUseCase> observeCommunicationRightsUseCase,
                                       Provider<GetMatchingResultUseCase> getMatchingResultUseCase,
                                       Provider<ObserveLikeUseCase> observeLikeUseCase,
                                       Provider<DetermineEldeLinActionUseCase> determineEldeLinActionUseCase,
                                       Provider<Mapper<EldeLinStrategy.EldeLinLayer, MatchingEvent>> eldeLinLayerProvider,
                                       Provider<DetermineAfterMessagingActionUseCase> determineAfterMessagingActionUseCase,
                                       Provider<Mapper<FenvaTix.AfterMessagingAction, MatchingEvent>> afterMessagingActionProvider) {
        this.trackEventUseCase = trackEventUseCase;
        this.matchingResultTrackingEvents = matchingResultTrackingEvents;
        this.matchingResultUiStateProvider = matchingResultUiStateProvider;
        this.shouldDisplayDordeRiaDialogUseCase = shouldDisplayDordeRiaDialogUseCase;
        this.sendLikeMessageUseCase = sendLikeMessageUseCase;
        this.updateContactStateUseCase = updateContactStateUseCase;
        this.translator = translator;
        this.fetchAndStoreCommunicationRightsUseCase = fetchAndStoreCommunicationRightsUseCase;
        this.observeCommunicationRightsUseCase = observeCommunicationRightsUseCase;
        this.getMatchingResultUseCase = getMatchingResultUseCase;
        this.observeLikeUseCase = observeLikeUseCase;
        this.determineEldeLinActionUseCase = determineEldeLinActionUseCase;
        this.eldeLinLayerProvider = eldeLinLayerProvider;
        this.determineAfterMessagingActionUseCase = determineAfterMessagingActionUseCase;
        this.afterMessagingActionProvider = afterMessagingActionProvider;
    }

    /**
     * Static counterpart of the constructor that returns a new holder on each call, passing the
     * fifteen providers through in the order the constructor declares them.
     */
    public static PartnerAnalysisDependencies create(Provider<TrackEventUseCase> trackEventUseCase,
                                                     Provider<MatchingResultTrackingEvents> matchingResultTrackingEvents,
                                                     Provider<MatchingResultUiStateProvider> matchingResultUiStateProvider,
                                                     Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCase,
                                                     Provider<SendLikeMessageUseCase> sendLikeMessageUseCase,
                                                     Provider<UpdateContactStateUseCase> updateContactStateUseCase,
                                                     Provider<Translator> translator,
                                                     Provider<FetchAndStoreCommunicationRightsUseCase> fetchAndStoreCommunicationRightsUseCase,
                                                     Provider<ObserveCommunicationRightsUseCase> observeCommunicationRightsUseCase,
                                                     Provider<GetMatchingResultUseCase> getMatchingResultUseCase,
                                                     Provider<ObserveLikeUseCase> observeLikeUseCase,
                                                     Provider<DetermineEldeLinActionUseCase> determineEldeLinActionUseCase,
                                                     Provider<Mapper<EldeLinStrategy.EldeLinLayer, MatchingEvent>> eldeLinLayerProvider,
                                                     Provider<DetermineAfterMessagingActionUseCase> determineAfterMessagingActionUseCase,
                                                     Provider<Mapper<FenvaTix.AfterMessagingAction, MatchingEvent>> afterMessagingActionProvider) {
        return new PartnerAnalysisDependencies(trackEventUseCase, matchingResultTrackingEvents, matchingResultUiStateProvider, shouldDisplayDordeRiaDialogUseCase, sendLikeMessageUseCase, updateContactStateUseCase, translator, fetchAndStoreCommunicationRightsUseCase, observeCommunicationRightsUseCase, getMatchingResultUseCase, observeLikeUseCase, determineEldeLinActionUseCase, eldeLinLayerProvider,
                determineAfterMessagingActionUseCase, afterMessagingActionProvider);
    }

    /**
     * Builds the view model from objects that are already resolved, so it works without any
     * provider or instance of this class. params and tp come first, then the fifteen collaborators
     * in field order; a few are renamed here, such as trackEvent for trackEventUseCase,
     * uiStateFactory for matchingResultUiStateProvider and eldeLinLayerMapper for
     * eldeLinLayerProvider.
     */
    public static MatchingResultViewModel createAnalysisFlow(PartnerSoldaFenParams params, TrackingPath tp, TrackEventUseCase trackEvent, MatchingResultTrackingEvents trackingEventFactory, MatchingResultUiStateProvider uiStateFactory, ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase, SendLikeMessageUseCase sendLikeMessageUseCase, UpdateContactStateUseCase updateContactStateUseCase, Translator translator, FetchAndStoreCommunicationRightsUseCase fetchAndStoreCommunicationRightsUseCase, ObserveCommunicationRightsUseCase observeCommunicationRightsUseCase, GetMatchingResultUseCase getMatchingResultUseCase, ObserveLikeUseCase observeLikeUseCase, DetermineEldeLinActionUseCase determineEldeLinAction, Mapper<EldeLinStrategy.EldeLinLayer, MatchingEvent> eldeLinLayerMapper, DetermineAfterMessagingActionUseCase determineAfterMessagingAction, Mapper<FenvaTix.AfterMessagingAction, MatchingEvent> afterMessageActionMapper) {
        // Arguments go to the MatchingResultViewModel constructor positionally in the order
        // received, so a change to that constructor's parameter list needs the matching change
        // here and in createFlow, and in the constructor and create above if a collaborator is
        // added.
        return new MatchingResultViewModel(params, tp, trackEvent, trackingEventFactory, uiStateFactory, shouldDisplayDordeRiaDialogUseCase,
                sendLikeMessageUseCase, updateContactStateUseCase, translator, fetchAndStoreCommunicationRightsUseCase, observeCommunicationRightsUseCase, getMatchingResultUseCase, observeLikeUseCase, determineEldeLinAction, eldeLinLayerMapper, determineAfterMessagingAction, afterMessageActionMapper);
    }

    /**
     * Entry point used by AnalysisFlowFactory for every view-model request. Each call resolves all
     * fifteen providers again and returns a new MatchingResultViewModel, so two calls with equal
     * params still give two separate view models; whether they share a collaborator depends only
     * on what its provider returns.
     */
    public MatchingResultViewModel createFlow(PartnerSoldaFenParams params, TrackingPath tp) {
        // Java evaluates these arguments left to right, so the providers are called in field
        // order; if one throws, the ones before it have already been called and no view model is
        // created.
        return createAnalysisFlow(params, tp,
                trackEventUseCase.get(), matchingResultTrackingEvents.get(), matchingResultUiStateProvider.get(), shouldDisplayDordeRiaDialogUseCase.get(), sendLikeMessageUseCase.get(), updateContactStateUseCase.get(), translator.get(), fetchAndStoreCommunicationRightsUseCase.get(), observeCommunicationRightsUseCase.get(), getMatchingResultUseCase.get(), observeLikeUseCase.get(), determineEldeLinActionUseCase.get(), eldeLinLayerProvider.get(), determineAfterMessagingActionUseCase.get(), afterMessagingActionProvider.get());
    }

}
