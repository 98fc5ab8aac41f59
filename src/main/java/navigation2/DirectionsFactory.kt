/*
 * Supplies the NavDirections that NavigationEventHandlerImpl navigates to for three settings
 * screens.
 */
package navigation2

import androidx.navigation.NavDirections

interface DirectionsFactory {
    fun notificationSettingsDirections(): NavDirections
    fun moreDirections(): NavDirections
    fun membershipDirections(): NavDirections
}
