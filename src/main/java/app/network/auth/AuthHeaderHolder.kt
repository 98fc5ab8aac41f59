package app.network.auth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Directions shared by the authentication screens, reached through [factory]. They carry no
 * arguments.
 */
object AuthHeaderHolder {

    /**
     * The constructor of Directions is internal, so code outside the module uses this one
     * instance.
     */
    val factory: Directions = Directions()

    class Directions internal constructor() {
        /**
         * The graph's default destination (the action every authentication graph declares).
         */
        fun create(): NavDirections = ActionOnlyNavDirections(ViewIds.defaultDestinationAction)
    }
}
