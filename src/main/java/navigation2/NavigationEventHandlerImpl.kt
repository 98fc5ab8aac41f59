/*
 * Routes each NavigationEvent2 to exactly one action. Logout goes through LogoutService, help URLs
 * through the browser callback and legal documents through LegalDocumentNavigator, all using the
 * injected context. Membership, more and notification settings take their directions from
 * DirectionsFactory and pass them to navController. Profile settings instead takes its directions
 * straight from SettingsItemFactory and sends them through NavigationHelper. Swapping
 * DirectionsFactory therefore changes only three of the destinations.
 */
package navigation2

import android.content.Context
import app.android.ext.NavigationHelper
import app.settings.viewmodel.SettingsItemFactory
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.logout.domain.LogoutService
import feature.legaldocument.LegalDocumentNavigator
import androidx.navigation.NavController

class NavigationEventHandlerImpl(
    private val context: Context,
    private val directionsFactory: DirectionsFactory,
    private val legalDocumentContract: LegalDocumentNavigator,
    private val logoutService: LogoutService,
    private val navController: NavController,
    private val webBrowserLauncher: ContextStringCallback,
): NavigationEventHandler {
    private fun logout() {
        logoutService.logoutAndShowLogin(context)
    }

    private fun openUrl(url: String) {
        webBrowserLauncher(url, context)
    }

    private fun openMembership() {
        navController.navigate(directionsFactory.membershipDirections())
    }

    private fun openNotificationSettings() {
        navController.navigate(directionsFactory.notificationSettingsDirections())
    }

    private fun openProfileSettings() {
        NavigationHelper.navigate(navController, SettingsItemFactory.profileSettingsDirections())
    }

    private fun openMore() {
        navController.navigate(directionsFactory.moreDirections())
    }

    /**
     * The event types that carry data (OpenHelp, OpenLegalDocument) need an is-check to reach
     * their properties, while the singleton objects are matched by equality. Because
     * NavigationEvent2 is sealed, a new subtype cannot be added without adding a branch here.
     */
    override fun handle(navigationEvent: UiEvent.NavigationEvent2) {
        when(navigationEvent) {
            UiEvent.NavigationEvent2.DoLogout -> logout()
            is UiEvent.NavigationEvent2.OpenHelp -> openUrl(navigationEvent.url)
            UiEvent.NavigationEvent2.OpenNotificationSettings -> openNotificationSettings()
            is UiEvent.NavigationEvent2.OpenLegalDocument -> legalDocumentContract.openLegalDocument(navigationEvent.type, context)
            UiEvent.NavigationEvent2.OpenProfileSettings -> openProfileSettings()
            UiEvent.NavigationEvent2.OpenMore -> openMore()
            UiEvent.NavigationEvent2.OpenMembership -> openMembership()
        }
    }
}
