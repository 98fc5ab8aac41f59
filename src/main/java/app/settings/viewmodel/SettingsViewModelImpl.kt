/*
 * Drives the settings screen by loading membership visibility once into a StateFlow and turning
 * user events into tracking calls and navigation events. The UI sends each SettingsUIEvent to
 * onEvent, which dispatches to a private handler. Handlers post a UiEvent to mutableUiEvents, and
 * observers receive it through navigationEvents. Where a handler also tracks, it calls trackEvent
 * before posting.
 */
package app.settings.viewmodel

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.status.SubscriptionType
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase
import de.bravivan.settings.overview.domain.tracking.ProfileSettingsClickTrackingEvent
import de.bravivan.settings.overview.domain.tracking.SettingsMenuHelpClickTrackingEvent
import de.bravivan.settings.overview.domain.tracking.SettingsMenuLogoutClickTrackingEvent
import de.bravivan.settings.overview.domain.tracking.SettingsMenuScreenViewTrackingEvent
import de.bravivan.settings.overview.view.model.MembershipUiState
import de.bravivan.settings.overview.view.model.SettingsUIEvent
import de.bravivan.settings.overview.view.model.SettingsUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import navigation2.UiEvent
import app.notification.strings.StringIds

internal class SettingsViewModelImpl(
    private val getPaywallSubscriptionStatus: GetPaywallSubscriptionStatusUseCase,
    private val trackEvent: TrackEventUseCase,
    private val resources: Resources

) : SettingsViewModel() {

    /**
     * Backing store for navigationEvents; handlers publish with postValue, so they need not run on
     * the main thread.
     */
    private val mutableUiEvents = SingleLiveEvent<UiEvent>()

    /**
     * With SharingStarted.Eagerly, collection starts when the view model is created, so
     * subscription status is fetched without waiting for a subscriber. Collectors see Loading
     * until it returns. The flow emits once and completes, so the state stays at that Content
     * value afterwards.
     */
    override val uiState: StateFlow<SettingsUiState> = flow {
            emit(
                SettingsUiState.Content(
                    membershipUiState = createMembershipUiState()
                )

            )

    }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsUiState.Loading)

    /**
     * Returns the same object as mutableUiEvents, with its type narrowed from the declared
     * LiveData to SingleLiveEvent.
     */
    override val navigationEvents: SingleLiveEvent<UiEvent>
        get() = mutableUiEvents

    private fun onNotificationsClick() {
        mutableUiEvents.postValue(UiEvent.NavigationEvent2.OpenNotificationSettings)
    }

    private fun onAccountSettingsClick() {
        trackEvent(ProfileSettingsClickTrackingEvent)
        mutableUiEvents.postValue(UiEvent.NavigationEvent2.OpenProfileSettings)
    }

    /**
     * Only records the screen view; no navigation event is posted.
     */
    private fun onScreenViewed(){
        trackEvent(SettingsMenuScreenViewTrackingEvent)
    }
    /**
     * Membership shows only for a subscribed user whose status allows the manage button. For
     * example, NO_SUBSCRIPTION gives NotDisplayed even when showManageSubscriptionButton is true,
     * and any other type with the flag false also gives NotDisplayed.
     */
    private suspend fun createMembershipUiState(): MembershipUiState {
        val status = getPaywallSubscriptionStatus()
        return if (status.subscriptionType == SubscriptionType.NO_SUBSCRIPTION)
            MembershipUiState.NotDisplayed
        else
                if (status.showManageSubscriptionButton)
            MembershipUiState.Displayed
         else
            MembershipUiState.NotDisplayed
    }

    private fun onCommunicationGuidelinesClick() {
        mutableUiEvents.postValue(UiEvent.NavigationEvent2.OpenLegalDocument(LegalDocumentType.COMMUNITY_GUIDELINES))
    }

    private fun onHelpClick() {
        trackEvent(SettingsMenuHelpClickTrackingEvent)
        // The help text is read from Resources at click time, so it follows the configuration
        // current at that moment.
        mutableUiEvents.postValue(UiEvent.NavigationEvent2.OpenHelp(resources.getString(StringIds.helpCenterText)))
    }

    private fun onImprintClick() {
        mutableUiEvents.postValue(UiEvent.NavigationEvent2.OpenLegalDocument(LegalDocumentType.IMPRINT))
    }

    private fun onLogoutClick() {
        trackEvent(SettingsMenuLogoutClickTrackingEvent)
        mutableUiEvents.postValue(UiEvent.NavigationEvent2.DoLogout)
    }

    private fun onMembershipClick() {
        mutableUiEvents.postValue(UiEvent.NavigationEvent2.OpenMembership)
    }

    private fun onMoreClick() {
        mutableUiEvents.postValue(UiEvent.NavigationEvent2.OpenMore)
    }


    /**
     * Only account settings, help and logout clicks send tracking before navigating. The other
     * clicks only post navigation, and the screen-view event only tracks.
     */
    override fun onEvent(event: SettingsUIEvent) {
        when (event) {
            is SettingsUIEvent.OnNotificationsClickEvent -> onNotificationsClick()
            is SettingsUIEvent.OnAccountSettingsClickEvent -> onAccountSettingsClick()
            is SettingsUIEvent.OnImprintClickEvent -> onImprintClick()
            is SettingsUIEvent.OnHelpClickEvent -> onHelpClick()
            is SettingsUIEvent.OnLogoutClickEvent -> onLogoutClick()
            is SettingsUIEvent.OnMoreClickEvent -> onMoreClick()
            is SettingsUIEvent.OnScreenViewed -> onScreenViewed()
            is SettingsUIEvent.OnMembershipClickEvent -> onMembershipClick()
            is SettingsUIEvent.OnCommunicationGuidelinesClickEvent -> onCommunicationGuidelinesClick()
        }
    }
}
