package searchsettings.location.compose

import app.util.CommonUtils
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

/**
 * Implementation of [PermissionState] that always reports a granted status and ignores permission requests.
 */
@OptIn(ExperimentalPermissionsApi::class)
class LocationPermissionState(
    override val permission: String,
) : PermissionState {
    /**
     * Fixed value that nothing in this class ever changes.
     */
    override val status: PermissionStatus = PermissionStatus.Granted

    /**
     * Requests have no effect here.
     */
    override fun launchPermissionRequest() {
        CommonUtils.doNothing()
    }
}
