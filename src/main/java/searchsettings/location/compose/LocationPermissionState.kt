package searchsettings.location.compose

import app.util.CommonUtils
import p5.f_2
import p5.j_2

/**
 * Implementation of [f_2] that always reports a granted status and ignores permission requests.
 */
class LocationPermissionState(
    private val permission: String,
) : f_2 {
    /**
     * Fixed value that nothing in this class ever changes.
     */
    override val status: j_2 = j_2.b_2

    /**
     * Requests have no effect here.
     */
    override fun a() {
        CommonUtils.doNothing()
    }
}
