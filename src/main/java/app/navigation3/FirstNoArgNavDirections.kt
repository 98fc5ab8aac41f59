/*
 * Offers one factory that wraps ResourceIds.firstNoArgAction in ActionOnlyNavDirections, so
 * navigation gets that id with no arguments.
 */
package app.navigation3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FirstNoArgNavDirections private constructor() {
    companion object Factory {
        fun firstNoArgAction(): NavDirections {
            return ActionOnlyNavDirections(ResourceIds.firstNoArgAction)
        }
    }
}
