/*
 * Turns chat list navigation events into screen changes: handleEvent dispatches each event to a
 * private handler, and most handlers ask ChatListDirectionsFactory for NavDirections and pass them
 * with the shared NavController to NavigationHelper.navigate. The snackbar and match request
 * onboarding cases instead work through the fragment's view and child fragment manager. Both
 * dialog routes share one result key and bundle key pair held in the companion object.
 */
package chatlist

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.android.ext.NavigationHelper
import app.providers2.SnackbarFactory
import de.bravivan.chats.view.model.ChatListNavigationEvent
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import androidx.navigation.NavController
import resources.ViewIds
import ui.matchrequest.OnboardingDialogController

internal class ChatListNavigator(
    private val snackbarFactory: SnackbarFactory,
    private val chatListDirectionsFactory: ChatListDirectionsFactory,
    private val matchRequestOnboardingManager: OnboardingDialogController,
    private val navController: NavController,
    private val fragment: Fragment
) {
    /**
     * Events carrying data are matched by type with is, while the argument-free events are single
     * objects matched directly.
     */
    fun handleEvent(event: ChatListNavigationEvent) {
        when (event) {
            is ChatListNavigationEvent.ShowSnackbar -> showSnackbar(event, fragment.requireView())
            is ChatListNavigationEvent.NavigateToChat -> navigateToChat(event)
            is ChatListNavigationEvent.NavigateToProfile -> navigateToProfile(event)
            is ChatListNavigationEvent.OpenRemoveLayer -> openRemoveLayer(event)
            ChatListNavigationEvent.DisplayAppRatingDialog -> navigateToAppRatingDialog()
            ChatListNavigationEvent.DisplayDordeRiaDialog -> navigateToDordeRiaDialog()
            // Uses the child fragment manager, so the onboarding dialog is managed under this
            // fragment and tagged with CHAT_MATCH_ONBOARDING_DIALOG_TAG.
            ChatListNavigationEvent.ShowMatchRequestOnboarding -> showMatchRequestOnboarding(
                fragmentManager = fragment.childFragmentManager
            )
            ChatListNavigationEvent.NavigateToNotificationSettings -> navigateToNotificationSettings()
        }
    }

    private fun navigateToAppRatingDialog() {
        val directions = chatListDirectionsFactory.appRatingDirections(
            resultKey = DIALOG_RESULT_KEY,
            resultBundleKey = DIALOG_BUNDLE_KEY,
        )
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateToDordeRiaDialog() {
        // MESSENGER_SCREEN marks the chat list as the origin; the keys are the same ones the app
        // rating dialog gets.
        val directions = chatListDirectionsFactory.dordeRiaDirections(
            origin = DordeRiaLayerOrigin.MESSENGER_SCREEN,
            resultKey = DIALOG_RESULT_KEY,
            resultBundleKey = DIALOG_BUNDLE_KEY,
        )
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateToChat(chat: ChatListNavigationEvent.NavigateToChat) {
        val directions = chatListDirectionsFactory.chatDirections(
            userId = chat.userId,
            unlocked = chat.unlocked
        )
        NavigationHelper.navigate(navController, directions)
    }

    private fun navigateToNotificationSettings() {
        NavigationHelper.navigate(
            navController = navController,
            directions = chatListDirectionsFactory.notificationSettingsDirections(),
        )
    }

    private fun navigateToProfile(profile: ChatListNavigationEvent.NavigateToProfile) {
        val directions = chatListDirectionsFactory.matchProfileDirections(profile.params)
        NavigationHelper.navigate(navController, directions)
    }

    private fun openRemoveLayer(layer: ChatListNavigationEvent.OpenRemoveLayer) {
        // Arguments are passed by position, so their order must match the factory's parameters:
        // chiffre, displayName, unlockedByMe, pictureUrl, trackingOrigin.
        NavigationHelper.navigate(navController, chatListDirectionsFactory.removeLayerDirections(layer.chiffre, layer.displayName, layer.unlockedByMe, layer.pictureUrl, layer.trackingOrigin))
    }

    private fun showMatchRequestOnboarding(
        fragmentManager: FragmentManager
    ) = matchRequestOnboardingManager.showOnboarding(
        fragmentManager = fragmentManager,
        dialogTag = CHAT_MATCH_ONBOARDING_DIALOG_TAG
    )

    private fun showSnackbar(snackbar: ChatListNavigationEvent.ShowSnackbar, view: View) {
        // Searches the whole window's root view for the snackbar anchor, not just this fragment's
        // view.
        val rootView = view.rootView.findViewById<View>(ViewIds.snackbarAnchor)

        snackbarFactory.makeSnackbar(
            snackbar.text,
            rootView ?: view,
            null,
            snackbar.actionLabel,
            snackbar.action
        ).show()
    }

    private companion object {
        const val CHAT_MATCH_ONBOARDING_DIALOG_TAG = "ChatListDialogTag"
        const val DIALOG_RESULT_KEY = "CHAT_LIST_DIALOG_RESULT_KEY"
        const val DIALOG_BUNDLE_KEY = "CHAT_LIST_DIALOG_BUNDLE_KEY"
    }
}
