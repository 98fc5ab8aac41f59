/*
 * Exposes the two resource ids from ResourceIds through ResourceIdProvider; each property reads
 * ResourceIds on every access rather than storing a copy.
 */
package navigation

import app.launch.ResourceIdProvider
import app.navigation3.ResourceIds

internal class AppNavigationConfig : ResourceIdProvider {
    override val primaryResId: Int get() = ResourceIds.primaryResId
    override val secondaryResId: Int get() = ResourceIds.secondaryResId
}
