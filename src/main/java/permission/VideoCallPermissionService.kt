package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The permissions a video call needs (camera and microphone). The answer always reaches the
 * activity's onRequestPermissionsResult with request code [REQUEST_CODE]: from the system after it
 * asked the user, or at once (posted) when the permissions are held already.
 */
class VideoCallPermissionService {

    /**
     * True only if every permission is granted; a single denied one makes it false.
     */
    fun hasPermission(activity: Activity): Boolean = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissionsIfNeeded(activity: Activity) {
        if (!hasPermission(activity)) {
            // The system delivers the answer to the activity later, so nothing more is done here.
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
            return
        }
        // Claims every permission granted, matching what hasPermission just checked.
        val granted = IntArray(PERMISSIONS.size) { PackageManager.PERMISSION_GRANTED }
        // Posted instead of called directly, so the result arrives after this method returns, as
        // the system's answer would.
        Handler(Looper.getMainLooper()).post {
            // Checked when the post runs, not when it was queued. A finishing activity, or one
            // without the callback interface, gets no result.
            if (!activity.isFinishing && activity is ActivityCompat.OnRequestPermissionsResultCallback) {
                activity.onRequestPermissionsResult(REQUEST_CODE, PERMISSIONS, granted)
            }
        }
    }

    companion object {
        /** The request code whose result CallActivity handles. */
        const val REQUEST_CODE = 10000
        /**
         * Order matters: the granted array and the system's results line up with these entries by
         * index.
         */
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
