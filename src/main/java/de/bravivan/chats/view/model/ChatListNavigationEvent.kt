/*
 * Models one-off navigation and UI events from the chat list. Because the interface is sealed, a
 * when over these events can be exhaustive, and events without a payload are data objects.
 */
package de.bravivan.chats.view.model

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingOrigin

sealed interface ChatListNavigationEvent {
    data class NavigateToChat(val userId: String, val unlocked: Boolean) : ChatListNavigationEvent
    data object NavigateToNotificationSettings : ChatListNavigationEvent
    data object ShowMatchRequestOnboarding : ChatListNavigationEvent
    data object DisplayDordeRiaDialog : ChatListNavigationEvent
    data object DisplayAppRatingDialog : ChatListNavigationEvent
    data class NavigateToProfile(val params: MatchProfileParams) : ChatListNavigationEvent
    data class OpenRemoveLayer(
        val chiffre: String,
        val displayName: String,
        val unlockedByMe: Boolean,
        val pictureUrl: String?,
        val trackingOrigin: TrackingOrigin
    ) : ChatListNavigationEvent
    /**
     * Because this holds a lambda, equality compares the action by reference, so two snackbars
     * with identical text are unequal unless they share one action instance.
     */
    data class ShowSnackbar(
        val text: String,
        val actionLabel: String,
        val action: () -> Unit
    ) : ChatListNavigationEvent
}
