package share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the system share sheet for an image, so the user can send it with any app that takes
 * images. The receiving app is allowed to read the image for the time of the share.
 */
class ImageShareLauncher(private val context: Context) {

    fun shareImage(uri: Uri) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            // The wildcard image type lets any app that accepts images appear in the chooser.
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this grant, the receiving app cannot open a content uri it does not own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // A null title leaves the chooser with the system's default heading.
        val chooser = Intent.createChooser(sendIntent, null).apply {
            // Started from outside an activity, the chooser needs a task of its own.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
