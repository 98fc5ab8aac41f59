/*
 * Declares the step that leaves photo upload for the main activity.
 */
package app.photoupload.navigation

import android.app.Activity

interface UploadUserPhotoSuccessNavigator {
    fun navigateToMainActivity(activity: Activity)
}
