package app.rating.dialog

import android.app.Activity
import androidx.lifecycle.ViewModel

/**
 * Contract of the rating request dialog: its texts and the answers the user can give.
 */
internal abstract class AppRatingNegativeDialogViewModel : ViewModel() {
    /**
     * Internal, so only this module can supply the dialog's texts and handle its answers.
     */
    abstract val title: String
    abstract val message: String
    abstract val positiveButtonText: String
    abstract val negativeButtonText: String

    abstract fun onDialogShown()
    abstract fun onDismissed()
    abstract fun onLaterClicked()
    abstract fun onPositiveButtonClicked(activity: Activity)
}
