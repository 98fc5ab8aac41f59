package savecallback

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import app.config.BuildConfigWrapper
import app.toast.ToastFactory
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCase
import dialog.SaveAboutMeErrorDialogFactory
import java.lang.ref.WeakReference

/**
 * Finishes a save of an about me answer. The activity and its progress bar are held weakly, so a
 * result that arrives after the screen is gone does nothing.
 */
class SaveCallback(
    private val buildConfigWrapper: BuildConfigWrapper,
    private val toastFactory: ToastFactory,
    private val trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase,
    private val saveAboutMeErrorDialogFactory: SaveAboutMeErrorDialogFactory,
    private val activityWeak: WeakReference<Activity>,
    private val progressBarWeak: WeakReference<ProgressBar>,
) {

    /** Tracks the edit and closes the screen with RESULT_OK. */
    fun onSuccess() {
        // Progress is hidden first, so the spinner stops even when the activity is already gone.
        hideProgress()
        // Tracked before the activity check, so the edit is counted even if the screen has closed.
        trackProfileElementEditedUseCase.track(EditProfileElementTrackingOrigin.ProfileQuestions)
        activityWeak.get()?.let { activity ->
            activity.setResult(Activity.RESULT_OK)
            // The result is set before finish so the calling screen receives RESULT_OK.
            activity.finish()
        }
    }

    /**
     * Shows [message] in a dialog and keeps the screen open; debuggable builds also show the
     * status code and the backend's [debugMessage] in a toast.
     */
    fun onFailure(statusCode: Int, message: String, debugMessage: String?) {
        hideProgress()
        // A gone or finishing activity gets no dialog, since a dialog cannot attach its window
        // there.
        val activity = activityWeak.get() ?: return
        if (activity.isFinishing) return
        saveAboutMeErrorDialogFactory.create(activity, message).show()
        // Needs both the build flag and a non-blank debug message. Example: status 500 with
        // "timeout" shows "500: timeout".
        if (buildConfigWrapper.isRequired && !debugMessage.isNullOrBlank()) {
            toastFactory.makeToast(activity, "$statusCode: $debugMessage", Toast.LENGTH_LONG).show()
        }
    }

    private fun hideProgress() {
        progressBarWeak.get()?.visibility = View.GONE
    }
}
