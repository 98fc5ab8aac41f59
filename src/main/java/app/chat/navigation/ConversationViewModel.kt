/*
 * Backs a conversation screen. It reads the conversation id from saved state and shares the
 * contact stream for that id as a state flow. Display LiveData values (name, online dot, status,
 * picture, background) and the menu configuration are derived from that flow, while the favorite
 * label comes from a separate communication-rights stream. Screen calls (menu actions, profile
 * tap, onboarding and discount checks) end as one-shot values on navigationEvents, or as a reason
 * string on favoriteNotAllowedReason.
 */
package app.chat.navigation

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.android.ext.getRequired
import app.flow.ControlFlows
import app.livedata.SingleLiveEvent
import app.messaging.teaser.OnlineStatusFactory
import app.resources.ids6.IdRes
import app.resources.ids6.StringRes
import app.util.CommonUtils
import de.bravivan.chats.contract.domain.model.ChatContact
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.contract.domain.usecase.GetContactUseCase
import de.bravivan.chats.contract.domain.usecase.RefreshContactUseCase
import de.bravivan.communication.contract.rights.domain.usecase.GetCommunicationRightsUseCase
import de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.messaging.screen.domain.GetConversationOnboardingUseCase
import de.bravivan.contract.messaging.screen.view.model.ConversationFragmentArgs
import de.bravivan.contract.profileunlock.domain.usecase.GetProfileImageBackgroundResUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.feturetoggles.toggles.domain.HideFavoritesToggle
import de.bravivan.messaging.base.view.model.MessagingTrackingPath
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase
import de.bravivan.user.domain.INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID
import de.bravivan.user.domain.NO_PHOTO_ONBOARDING_EVENT_ID
import discountdialog.flow.DiscountDialogHandler
import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import messaging.navigation.ConversationNavigator.NavigationEvent2
import messaging.navigation.ConversationNavigator.NavigationEvent2.LaunchRemovePartnerFlow
import messaging.navigation.ConversationNavigator.NavigationEvent2.NavigateToProfile
import messaging.navigation.ConversationNavigator.NavigationEvent2.OpenDiscountDialog
import messaging.navigation.ConversationNavigator.NavigationEvent2.OpenReportProfile
import messaging.navigation.ConversationNavigator.NavigationEvent2.ShowIncompleteProfileOnboarding
import messaging.navigation.ConversationNavigator.NavigationEvent2.ShowNoPictureOnboarding
import tracking4.AddFavoriteTrackingEvent
import tracking4.OnboardingLayerTrackingEvent
import tracking4.RemoveFavoriteTrackingEvent

/**
 * Holds no mutable fields of its own: all screen state lives in the contact state flow, the rights
 * stream and the two SingleLiveEvent outputs.
 */
class ConversationViewModel(
    private val addFavoriteUseCase: AddFavoriteUseCase,
    dispatcherProvider: ControlFlows,
    private val getCommunicationRightsUseCase: GetCommunicationRightsUseCase,
    observeCommunicationRightsUseCase: ObserveCommunicationRightsUseCase,
    private val getProfileImageBackgroundResUseCase: GetProfileImageBackgroundResUseCase,
    private val refreshContact: RefreshContactUseCase,
    private val onlineStatusBuilder: OnlineStatusFactory,
    getContact: GetContactUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val translator: Translator,
    private val eventEngine: EventOccurrenceTracker,
    savedStateHandle: SavedStateHandle,
    private val trackEvent: TrackEventUseCase,
    private val getConversationOnboardingUseCase: GetConversationOnboardingUseCase,
    private val conversationFromPushNotificationHandler: ChatDiscountDialogUseCase,
    private val conversationMenuConfigurationFactory: MessagingMenuConfigurator,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase
) : ViewModel() {

    /**
     * getRequired makes the "conversationArgs" entry a precondition of creating this view model;
     * every use case below is keyed by this chiffre value.
     */
    private val conversationId = savedStateHandle.getRequired<ConversationFragmentArgs>("conversationArgs").chiffre

    // Starts with a placeholder contact until the real one has been loaded
    val contact = getContact(conversationId).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        ChatContact(conversationId)
    )
    /**
     * Stays a plain Flow, unlike the LiveData values below, so the collector decides the context;
     * it is rebuilt on every contact emission.
     */
    val menuConfiguration = contact.map { contact: Contact? ->
        conversationMenuConfigurationFactory.createMenuConfiguration(
            contact = contact,
            isFavorite = isFeatureEnabledUseCase(HideFavoritesToggle)
        )
    }

    /**
     * A contact that is null or offline gives View.GONE, and only a non-null online contact gives
     * View.VISIBLE.
     */
    val onlineVisibility = contact.map { contact ->
        if (contact != null && contact.isOnline) View.VISIBLE else View.GONE
    }.asLiveData(dispatcherProvider.playbackFlow())

    /**
     * Falls back to an empty string so the bound text view never receives null.
     */
    val displayName = contact.map { contact -> contact?.displayName ?: "" }.asLiveData(dispatcherProvider.playbackFlow())
    /**
     * Emits null rather than an online-status object when there is no contact, so observers must
     * accept a nullable value.
     */
    val onlineStatus = contact.map { contact ->
        if (contact != null) {
            onlineStatusBuilder.createOnlineStatus(
                isOnline = contact.isOnline,
                lastLogin = contact.lastLogin
            )
        } else {
            null
        }
    }
        .asLiveData(dispatcherProvider.playbackFlow())

    /**
     * An empty string stands for "no picture" here, the same test openMatchProfile uses for
     * hasPicture.
     */
    val imageUrl = contact.map { contact -> contact?.previewPictureURL ?: "" }.asLiveData(dispatcherProvider.playbackFlow())
    /**
     * Driven by the rights stream, not the contact, so the label follows favorite changes made
     * through onFavoriteToggleClick without waiting for a contact refresh.
     */
    val favoriteToggleText = observeCommunicationRightsUseCase(conversationId).map { result ->
        buildFavoriteToggleText(result.favoriteRight.isFavorite)
    }.asLiveData(dispatcherProvider.playbackFlow())

    /**
     * Resource id 0 is emitted when there is no contact, so the view must treat 0 as "no
     * background".
     */
    val profileImageBackgroundDrawableRes = contact.map { contact ->
        if (contact != null) getProfileImageBackgroundResUseCase(contact.isUnlocked) else 0
    }.asLiveData(dispatcherProvider.playbackFlow())

    /**
     * SingleLiveEvent delivers each reason once, so a rotation does not show the same message
     * again.
     */
    val favoriteNotAllowedReason = SingleLiveEvent<String>()

    /**
     * All navigation leaves through this one channel; writes use .value, so they must happen on
     * the main thread, which holds for viewModelScope launches and UI callbacks.
     */
    val navigationEvents = SingleLiveEvent<NavigationEvent2>()

    /**
     * Returns at once; any refreshed data reaches the screen only through the contact flow.
     */
    fun loadContact() {
        viewModelScope.launch {
            refreshContact(conversationId)
        }
    }

    /**
     * true maps to the "remove favorite" text and false to "add favorite", so the label names the
     * action a tap would perform.
     */
    private fun buildFavoriteToggleText(isFavorite: Boolean) = if (isFavorite) {
        translator.getTranslation(StringRes.removeFavorite)
    } else {
        translator.getTranslation(StringRes.addFavorite)
    }

    /**
     * Reads the current state-flow value, which can still be the ChatContact(conversationId)
     * placeholder if loading has not finished.
     */
    fun openMatchProfile() {
        val contactDetails = contact.value
        // Inactive or missing contacts leave the tap without effect; no event is sent.
        if (contactDetails == null || !contactDetails.isActive) return

        val matchProfileParams = MatchProfileParams(
            userId = contactDetails.userId,
            displayName = contactDetails.displayName,
            pictureUrl = contactDetails.previewPictureURL,
            unlockedByMe = contactDetails.isUnlocked,
            trackingPath = MessagingTrackingPath,
            hasPicture = contactDetails.previewPictureURL.isNotEmpty(),
            popDestinationAfterProfileRemoved = true
        )

        // popDestinationAfterProfileRemoved = true asks the profile screen to pop back past this
        // conversation if the profile gets removed.
        navigationEvents.value = NavigateToProfile(
            matchProfileParams
        )
    }

    private fun trackAddFavorite() = trackEvent(AddFavoriteTrackingEvent)
    private fun trackRemoveFavorite() = trackEvent(RemoveFavoriteTrackingEvent)

    /**
     * Rights are read synchronously at tap time instead of from favoriteToggleText's stream, so
     * the decision uses the latest value the use case returns.
     */
    private fun onFavoriteToggleClick() {
        val favoriteRight = getCommunicationRightsUseCase(conversationId).favoriteRight
        if (!favoriteRight.isAllowed) {
            // A denied right with no reason text still fires the event, with an empty string.
            favoriteNotAllowedReason.value = favoriteRight.notAllowedReasonText ?: ""
        } else if (favoriteRight.isFavorite) {
            viewModelScope.launch {
                // Only a Result.Success is tracked; any other result is ignored, and the label
                // updates only if the rights stream emits again.
                when (removeFavoriteUseCase.removeFavorite(conversationId)) {
                    is Result.Success -> trackRemoveFavorite()
                    else -> CommonUtils.doNothing()
                }
            }
        } else {
            viewModelScope.launch {
                when (addFavoriteUseCase.addFavorite(conversationId)) {
                    is Result.Success -> trackAddFavorite()
                    else -> CommonUtils.doNothing()
                }
            }
        }
    }

    /**
     * Needs a loaded contact for the user id, name and unlock state; with a null value nothing is
     * emitted.
     */
    private fun launchRemovePartnerFlow() {
        val contactDetails = contact.value ?: return
        navigationEvents.value =
            LaunchRemovePartnerFlow(
                contactDetails.userId,
                contactDetails.displayName,
                contactDetails.isUnlocked,
                null,
                TrackingOrigin(MessagingTrackingPath)
            )
    }

    /**
     * Sends only the conversation id; the report screen loads anything else it needs.
     */
    private fun openChatOptions() {
        navigationEvents.value = OpenReportProfile(conversationId)
    }

    /**
     * Menu item ids not listed here fall through the when without effect.
     */
    fun onMenuAction(menuAction: Int) {
        when (menuAction) {
            IdRes.favoriteToggle -> onFavoriteToggleClick()
            IdRes.removePartner -> launchRemovePartnerFlow()
            IdRes.chatOptions -> openChatOptions()
        }
    }

    /**
     * Public entry point that starts the onboarding check without waiting for its result.
     */
    fun checkOnboarding() {
        showOnboardingIfNeeded()
    }

    private fun showOnboardingIfNeeded() {
        viewModelScope.launch {
            // The when covers the three result cases handled here; only the legacy no-picture case
            // also sends a tracking event.
            when (getConversationOnboardingUseCase()) {
                GetConversationOnboardingUseCase.Result.IncompleteProfileOnboarding -> {
                    // The occurrence is recorded before the navigation event is set, so it is
                    // logged even if no observer is attached.
                    eventEngine.fire(INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID)
                    navigationEvents.value = ShowIncompleteProfileOnboarding
                }

                GetConversationOnboardingUseCase.Result.NoPictureOnboardingLegacy -> {
                    eventEngine.fire(NO_PHOTO_ONBOARDING_EVENT_ID)
                    navigationEvents.value = ShowNoPictureOnboarding
                    // Tracking runs after the event is posted, on the same coroutine.
                    trackEvent(OnboardingLayerTrackingEvent)
                }

                GetConversationOnboardingUseCase.Result.NotNeeded -> CommonUtils.doNothing()
            }
        }
    }

    /**
     * The decision comes from the injected handler, and the dialog model comes from the result it
     * returns.
     */
    fun showDiscountDialogIfNeeded(isConversationOpenedFromPushNotification: Boolean, userId: String) {
        viewModelScope.launch {
            val result =
                conversationFromPushNotificationHandler(
                    isConversationOpenedFromPushNotification,
                    userId
                )
            // Exhaustive over the two action types; only Necessary produces a navigation event.
            when (result) {
                is DiscountDialogHandler.DiscountDialogAction.Necessary -> {
                    navigationEvents.value = OpenDiscountDialog(result.discountDialogModel)
                }

                // Ends the coroutine quietly; no event is sent and nothing else happens.
                DiscountDialogHandler.DiscountDialogAction.NotNecessary -> return@launch
            }
        }
    }
}
