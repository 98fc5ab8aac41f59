/*
 * Dagger factory that wires the incoming match request view model from twenty collaborators: a
 * pager, a list mapper, a translator, a mapper from after-messaging actions to events and sixteen
 * use cases. The constructor and create() only store the twenty providers; nothing is resolved
 * until get(), which reads each provider once in a fixed order and passes the results by position
 * to provide(), which calls the IncomingMatchRequestViewModel constructor. Each get() builds a new
 * view model, and whether its collaborators are shared depends on how each provider is scoped.
 */
package matchrequest.di2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.mapping.Mapper;
import app.presenter2.IncomingMatchRequestEvent;
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase;
import de.bravivan.contract.profileunlock.domain.usecase.AreProfileUnlocksAvailableUseCase;
import de.bravivan.contract.profileunlock.domain.usecase.ObserveProfileUnlocksAvailabilityUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase;
import de.bravivan.matchrequest.contract.incoming.domain.usecase.IsIncomingMatchRequestScreenVisibleUseCase;
import de.bravivan.matchrequest.incoming.domain.FenvaTix;
import de.bravivan.matchrequest.incoming.domain.IncomingMatchRequestPager;
import de.bravivan.matchrequest.incoming.domain.usecase.AreNewMatchRequestsAvailableUseCase;
import de.bravivan.matchrequest.incoming.domain.usecase.DeletePendingMatchRequestsUseCase;
import de.bravivan.matchrequest.incoming.domain.usecase.DetermineAfterMessagingActionUseCase;
import de.bravivan.matchrequest.incoming.domain.usecase.DismissIncomingMatchRequestContentHintUseCase;
import de.bravivan.matchrequest.incoming.domain.usecase.GetDiscountValuesUseCase;
import de.bravivan.matchrequest.incoming.domain.usecase.GetLikeErrorDisplayTypeUseCase;
import de.bravivan.matchrequest.incoming.domain.usecase.SetIncomingMatchRequestScreenVisibleUseCase;
import de.bravivan.matchrequest.incoming.domain.usecase.ShouldShowIncomingMatchRequestContentHintUseCase;
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationsByIdUseCase;
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase;

public final class IncomingMatchRequestViewModelFactory implements Factory<IncomingMatchRequestViewModel> {
    /**
     * Position 1 of the twenty-slot order shared by the constructor, create(), provide() and
     * get(): the pager.
     */
    private final Provider<IncomingMatchRequestPager> pagerProvider;
    /**
     * Position 2; its type is the Set counterpart of the
     * IsIncomingMatchRequestScreenVisibleUseCase held at position 10.
     */
    private final Provider<SetIncomingMatchRequestScreenVisibleUseCase> setScreenVisibleUseCaseProvider;
    /**
     * Position 3: use case for deleting notifications by id.
     */
    private final Provider<DeleteNotificationsByIdUseCase> deleteNotificationsUseCaseProvider;
    /**
     * Position 4: holds the IncomingMatchRequestListMapper, despite the field name.
     */
    private final Provider<IncomingMatchRequestListMapper> listViewModelProvider;
    /**
     * Position 5: use case for deleting pending match requests.
     */
    private final Provider<DeletePendingMatchRequestsUseCase> deletePendingUseCaseProvider;
    /**
     * Position 6; the one-shot availability check, alongside the observing variant at position 7.
     */
    private final Provider<AreProfileUnlocksAvailableUseCase> profileUnlocksAvailableUseCaseProvider;
    /**
     * Position 7: the observing form of the profile-unlock availability use case.
     */
    private final Provider<ObserveProfileUnlocksAvailabilityUseCase> observeProfileUnlocksUseCaseProvider;
    /**
     * Position 8: the translator, the only non-use-case dependency in the middle of the list.
     */
    private final Provider<Translator> translatorProvider;
    /**
     * Position 9: use case reporting whether new match requests are available.
     */
    private final Provider<AreNewMatchRequestsAvailableUseCase> newRequestsAvailableUseCaseProvider;
    /**
     * Position 10: reads screen visibility, paired with the setter at position 2.
     */
    private final Provider<IsIncomingMatchRequestScreenVisibleUseCase> screenVisibleUseCaseProvider;
    /**
     * Position 11: event tracking use case.
     */
    private final Provider<TrackEventUseCase> trackEventUseCaseProvider;
    /**
     * Position 12: use case deciding whether an onboarding feature is shown.
     */
    private final Provider<ShouldShowOnboardingFeatureUseCase> onboardingFeatureUseCaseProvider;
    /**
     * Position 13: use case supplying discount values.
     */
    private final Provider<GetDiscountValuesUseCase> discountValuesUseCaseProvider;
    /**
     * Position 14; paired with the dismiss use case at position 15 for the content hint.
     */
    private final Provider<ShouldShowIncomingMatchRequestContentHintUseCase> showContentHintUseCaseProvider;
    /**
     * Position 15: dismisses the content hint checked at position 14.
     */
    private final Provider<DismissIncomingMatchRequestContentHintUseCase> dismissContentHintUseCaseProvider;
    /**
     * Position 16: use case for sending a like message.
     */
    private final Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider;
    /**
     * Position 17: use case returning an approved user photo.
     */
    private final Provider<GetApprovedUserPhotoUseCase> approvedUserPhotoUseCaseProvider;
    /**
     * Position 18: use case choosing how a like error is displayed.
     */
    private final Provider<GetLikeErrorDisplayTypeUseCase> likeErrorDisplayTypeUseCaseProvider;
    /**
     * Position 19: use case determining the action taken after messaging; position 20 follows
     * below.
     */
    private final Provider<DetermineAfterMessagingActionUseCase> determineAfterMessagingUseCaseProvider;
    /**
     * Maps each FenvaTix.AfterMessagingAction to the IncomingMatchRequestEvent that
     * the view model emits.
     */
    private final Provider<Mapper<FenvaTix.AfterMessagingAction, IncomingMatchRequestEvent>> fenvaTixProvider;

    /**
     * Calls get() on none of the providers, so no collaborator is created until this factory's own
     * get() runs.
     */
    public IncomingMatchRequestViewModelFactory(Provider<IncomingMatchRequestPager> pagerProvider, Provider<SetIncomingMatchRequestScreenVisibleUseCase> setScreenVisibleUseCaseProvider, Provider<DeleteNotificationsByIdUseCase> deleteNotificationsUseCaseProvider, Provider<IncomingMatchRequestListMapper> listViewModelProvider, Provider<DeletePendingMatchRequestsUseCase> deletePendingUseCaseProvider, Provider<AreProfileUnlocksAvailableUseCase> profileUnlocksAvailableUseCaseProvider, Provider<ObserveProfileUnlocksAvailabilityUseCase> observeProfileUnlocksUseCaseProvider, Provider<Translator> translatorProvider, Provider<AreNewMatchRequestsAvailableUseCase> newRequestsAvailableUseCaseProvider, Provider<IsIncomingMatchRequestScreenVisibleUseCase> screenVisibleUseCaseProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider, Provider<ShouldShowOnboardingFeatureUseCase> onboardingFeatureUseCaseProvider, Provider<GetDiscountValuesUseCase> discountValuesUseCaseProvider, Provider<ShouldShowIncomingMatchRequestContentHintUseCase> showContentHintUseCaseProvider, Provider<DismissIncomingMatchRequestContentHintUseCase> dismissContentHintUseCaseProvider, Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider, Provider<GetApprovedUserPhotoUseCase> approvedUserPhotoUseCaseProvider, Provider<GetLikeErrorDisplayTypeUseCase> likeErrorDisplayTypeUseCaseProvider, Provider<DetermineAfterMessagingActionUseCase> determineAfterMessagingUseCaseProvider, Provider<Mapper<FenvaTix.AfterMessagingAction, IncomingMatchRequestEvent>> fenvaTixProvider) {
        this.pagerProvider = pagerProvider;
        this.setScreenVisibleUseCaseProvider = setScreenVisibleUseCaseProvider;
        this.deleteNotificationsUseCaseProvider = deleteNotificationsUseCaseProvider;
        this.listViewModelProvider = listViewModelProvider;
        this.deletePendingUseCaseProvider = deletePendingUseCaseProvider;
        this.profileUnlocksAvailableUseCaseProvider = profileUnlocksAvailableUseCaseProvider;
        this.observeProfileUnlocksUseCaseProvider = observeProfileUnlocksUseCaseProvider;
        this.translatorProvider = translatorProvider;
        this.newRequestsAvailableUseCaseProvider = newRequestsAvailableUseCaseProvider;
        this.screenVisibleUseCaseProvider = screenVisibleUseCaseProvider;
        this.trackEventUseCaseProvider = trackEventUseCaseProvider;
        this.onboardingFeatureUseCaseProvider = onboardingFeatureUseCaseProvider;
        this.discountValuesUseCaseProvider = discountValuesUseCaseProvider;
        this.showContentHintUseCaseProvider = showContentHintUseCaseProvider;
        this.dismissContentHintUseCaseProvider = dismissContentHintUseCaseProvider;
        this.sendLikeMessageUseCaseProvider = sendLikeMessageUseCaseProvider;
        this.approvedUserPhotoUseCaseProvider = approvedUserPhotoUseCaseProvider;
        this.likeErrorDisplayTypeUseCaseProvider = likeErrorDisplayTypeUseCaseProvider;
        this.determineAfterMessagingUseCaseProvider = determineAfterMessagingUseCaseProvider;
        this.fenvaTixProvider = fenvaTixProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same twenty providers in the same order.
     */
    public static IncomingMatchRequestViewModelFactory create(Provider<IncomingMatchRequestPager> pagerProvider, Provider<SetIncomingMatchRequestScreenVisibleUseCase> setScreenVisibleUseCaseProvider, Provider<DeleteNotificationsByIdUseCase> deleteNotificationsUseCaseProvider, Provider<IncomingMatchRequestListMapper> listViewModelProvider, Provider<DeletePendingMatchRequestsUseCase> deletePendingUseCaseProvider, Provider<AreProfileUnlocksAvailableUseCase> profileUnlocksAvailableUseCaseProvider, Provider<ObserveProfileUnlocksAvailabilityUseCase> observeProfileUnlocksUseCaseProvider, Provider<Translator> translatorProvider, Provider<AreNewMatchRequestsAvailableUseCase> newRequestsAvailableUseCaseProvider, Provider<IsIncomingMatchRequestScreenVisibleUseCase> screenVisibleUseCaseProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider, Provider<ShouldShowOnboardingFeatureUseCase> onboardingFeatureUseCaseProvider, Provider<GetDiscountValuesUseCase> discountValuesUseCaseProvider, Provider<ShouldShowIncomingMatchRequestContentHintUseCase> showContentHintUseCaseProvider, Provider<DismissIncomingMatchRequestContentHintUseCase> dismissContentHintUseCaseProvider, Provider<SendLikeMessageUseCase> sendLikeMessageUseCaseProvider, Provider<GetApprovedUserPhotoUseCase> approvedUserPhotoUseCaseProvider, Provider<GetLikeErrorDisplayTypeUseCase> likeErrorDisplayTypeUseCaseProvider, Provider<DetermineAfterMessagingActionUseCase> determineAfterMessagingUseCaseProvider, Provider<Mapper<FenvaTix.AfterMessagingAction, IncomingMatchRequestEvent>> fenvaTixProvider) {
        return new IncomingMatchRequestViewModelFactory(pagerProvider, setScreenVisibleUseCaseProvider, deleteNotificationsUseCaseProvider, listViewModelProvider, deletePendingUseCaseProvider, profileUnlocksAvailableUseCaseProvider, observeProfileUnlocksUseCaseProvider, translatorProvider, newRequestsAvailableUseCaseProvider, screenVisibleUseCaseProvider, trackEventUseCaseProvider, onboardingFeatureUseCaseProvider, discountValuesUseCaseProvider, showContentHintUseCaseProvider, dismissContentHintUseCaseProvider, sendLikeMessageUseCaseProvider, approvedUserPhotoUseCaseProvider, likeErrorDisplayTypeUseCaseProvider, determineAfterMessagingUseCaseProvider, fenvaTixProvider);
    }

    /**
     * Usable with ready instances outside any provider; it forwards its twenty arguments to
     * IncomingMatchRequestViewModel in exactly the received order, so adding or reordering a
     * dependency means changing the constructor, create(), provide() and get() together.
     */
    public static IncomingMatchRequestViewModel provide(IncomingMatchRequestPager incomingMatchRequestPager, SetIncomingMatchRequestScreenVisibleUseCase setIncomingMatchRequestScreenVisibleUseCase, DeleteNotificationsByIdUseCase deleteNotificationsByIdUseCase, IncomingMatchRequestListMapper incomingMatchRequestListMapper, DeletePendingMatchRequestsUseCase deletePendingMatchRequestsUseCase, AreProfileUnlocksAvailableUseCase areProfileUnlocksAvailableUseCase, ObserveProfileUnlocksAvailabilityUseCase observeProfileUnlocksAvailabilityUseCase, Translator translator, AreNewMatchRequestsAvailableUseCase areNewMatchRequestsAvailableUseCase, IsIncomingMatchRequestScreenVisibleUseCase isIncomingMatchRequestScreenVisibleUseCase, TrackEventUseCase trackEventUseCase, ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase, GetDiscountValuesUseCase getDiscountValuesUseCase, ShouldShowIncomingMatchRequestContentHintUseCase shouldShowIncomingMatchRequestContentHintUseCase, DismissIncomingMatchRequestContentHintUseCase dismissIncomingMatchRequestContentHintUseCase, SendLikeMessageUseCase sendLikeMessageUseCase, GetApprovedUserPhotoUseCase getApprovedUserPhotoUseCase, GetLikeErrorDisplayTypeUseCase getLikeErrorDisplayTypeUseCase, DetermineAfterMessagingActionUseCase determineAfterMessagingActionUseCase, Mapper<FenvaTix.AfterMessagingAction, IncomingMatchRequestEvent> mapper) {
        return new IncomingMatchRequestViewModel(incomingMatchRequestPager, setIncomingMatchRequestScreenVisibleUseCase, deleteNotificationsByIdUseCase, incomingMatchRequestListMapper, deletePendingMatchRequestsUseCase, areProfileUnlocksAvailableUseCase, observeProfileUnlocksAvailabilityUseCase, translator, areNewMatchRequestsAvailableUseCase, isIncomingMatchRequestScreenVisibleUseCase, trackEventUseCase, shouldShowOnboardingFeatureUseCase, getDiscountValuesUseCase, shouldShowIncomingMatchRequestContentHintUseCase, dismissIncomingMatchRequestContentHintUseCase, sendLikeMessageUseCase, getApprovedUserPhotoUseCase, getLikeErrorDisplayTypeUseCase, determineAfterMessagingActionUseCase, mapper);
    }

    @Override
    public IncomingMatchRequestViewModel get() {
        // Each provider is read once per call, in field order, and all twenty values are resolved
        // before the view model is constructed; if any provider throws, no view model is built.
        // Example: two calls to get() yield two view models, which share a collaborator only when
        // its provider returns the same instance both times.
        return provide(this.pagerProvider.get(), this.setScreenVisibleUseCaseProvider.get(), this.deleteNotificationsUseCaseProvider.get(), this.listViewModelProvider.get(), this.deletePendingUseCaseProvider.get(), this.profileUnlocksAvailableUseCaseProvider.get(), this.observeProfileUnlocksUseCaseProvider.get(), this.translatorProvider.get(), this.newRequestsAvailableUseCaseProvider.get(), this.screenVisibleUseCaseProvider.get(), this.trackEventUseCaseProvider.get(), this.onboardingFeatureUseCaseProvider.get(), this.discountValuesUseCaseProvider.get(), this.showContentHintUseCaseProvider.get(), this.dismissContentHintUseCaseProvider.get(), this.sendLikeMessageUseCaseProvider.get(), this.approvedUserPhotoUseCaseProvider.get(), this.likeErrorDisplayTypeUseCaseProvider.get(), this.determineAfterMessagingUseCaseProvider.get(), this.fenvaTixProvider.get());
    }
}
