/*
 * Creates an empty JPEG temp file in the app's external pictures directory and returns a content
 * URI for it from FileProvider, using an authority taken from a string resource. The file name
 * starts with the current time from the injected TimeSource. If creating the file throws an
 * IOException, the method logs the error and returns null.
 */
package photoupload.compose

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.logging2.Logger
import app.notification.strings.StringIds
import app.time2.TimeSource
import de.bravivan.contract.photoupload.domain.view.factory.ImageFileCreator
import java.io.File
import java.io.IOException

class PhotoImageFileCreator(
    applicationContext: Context,
    private val timeProvider: TimeSource
): ImageFileCreator {
    private val context = applicationContext

    /**
     * With a clock reading of 123, the prefix is "JPEG_123_". createTempFile then appends random
     * characters and ".jpg", so two calls in the same millisecond still get distinct files.
     */
    private fun createFilePrefix(): String {
        val timestamp = timeProvider.getCurrentMillis()
        return "JPEG_${timestamp}_"
    }

    override fun create(): Uri? {

        return try {
            val tmpFile = File.createTempFile(
                createFilePrefix(), /* prefix */
                ".jpg", /* suffix */
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
            )
            val authority = context.getString(
                StringIds.fileProviderAuthority
            )
            FileProvider.getUriForFile(context, authority, tmpFile)
        } catch (e: IOException) {
            Logger.logError("createImageFile failed: $e")
            null
        }
    }
}
