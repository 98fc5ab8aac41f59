/*
 * Turns photo upload navigation events into actions: the gallery launcher is started with an image
 * MIME filter, the camera launcher with the event's target Uri, and the main activity step goes to
 * UploadUserPhotoSuccessNavigator. The caller owns both launchers and passes them in with each
 * event.
 */
package app.photoupload.navigation

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

class PhotoUploadNavigationHandler(
    private val uploadUserPhotoSuccessNavigator: UploadUserPhotoSuccessNavigator
) {
    fun handleNavigationEvent(
        navigationEvent: NavigationEvent2,
        activity: Activity,
        galleryLauncher: ActivityResultLauncher<String>,
        cameraLauncher: ActivityResultLauncher<Uri>
    ) {
        when (navigationEvent) {
            NavigationEvent2.OpenGallery -> launchGallery(galleryLauncher)
            is NavigationEvent2.OpenCamera -> launchCamera(cameraLauncher, navigationEvent.imageUri)
            NavigationEvent2.OpenMainActivity -> uploadUserPhotoSuccessNavigator.navigateToMainActivity(activity)
        }
    }

    private fun launchGallery(activityLauncher: ActivityResultLauncher<String>) {
        activityLauncher.launch("image/*")
    }

    private fun launchCamera(activityLauncher: ActivityResultLauncher<Uri>, photoUri: Uri?) {
        // The cast lets a null Uri reach launch, which the launcher's declared type does not
        // admit.
        @Suppress("UNCHECKED_CAST") (activityLauncher as ActivityResultLauncher<Uri?>).launch(photoUri)
    }

    sealed class NavigationEvent2 {
        data object OpenGallery : NavigationEvent2()
        data class OpenCamera(val imageUri: Uri?) : NavigationEvent2()
        data object OpenMainActivity : NavigationEvent2()
    }
}
