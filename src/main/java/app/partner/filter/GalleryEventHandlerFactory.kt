/*
 * Builds a GalleryEventHandler from per-screen objects: the context, the NavController and the
 * already-registered picker and camera launchers. The handler's other dependencies are left to the
 * implementation.
 */
package app.partner.filter

import androidx.navigation.NavController
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

interface GalleryEventHandlerFactory {
    fun create(
        context: Context,
        navController: NavController,
        photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
        cameraLauncher: ActivityResultLauncher<Uri>
    ): GalleryEventHandler
}
