package navigation

import app.launch.ResourceIdProvider
import app.navigation3.ResourceIds

/**
 * Passes the primary and secondary ids from ResourceIds to the launch code.
 */
internal class AppNavigationConfig : ResourceIdProvider {
    override fun getPrimaryResId(): Int = ResourceIds.primaryResId
    override fun getSecondaryResId(): Int = ResourceIds.secondaryResId
}
