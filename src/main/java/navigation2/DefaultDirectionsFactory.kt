/*
 * Implements DirectionsFactory by passing each of its three calls to the matching
 * SettingsItemFactory function, so callers depend only on the interface and need no constructor
 * arguments.
 */
package navigation2

import app.settings.viewmodel.SettingsItemFactory
import androidx.navigation.NavDirections

class DefaultDirectionsFactory(

) : DirectionsFactory {

    override fun notificationSettingsDirections(): NavDirections {
        return SettingsItemFactory.notificationSettingsDirections()
    }

    override fun moreDirections(): NavDirections {
        return SettingsItemFactory.moreDirections()
    }

    override fun membershipDirections(): NavDirections {
        return SettingsItemFactory.membershipDirections()
    }

}
