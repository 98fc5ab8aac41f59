package app.rating.dialog

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Contract of the feedback request dialog: its texts, the clicks it reports and the navigation it
 * asks for.
 */
abstract class AppRatingNegativeDialogBaseViewModel : ViewModel() {
    /**
     * LiveData hands its latest value to every new observer, so a view that observes again after
     * being recreated receives the last event again.
     */
    abstract val navigationEvent: LiveData<FeedbackNavigator.NavigationEvent2>

    abstract val title: String
    abstract val message: String
    abstract val positiveButtonText: String
    abstract val negativeButtonText: String

    abstract fun onDialogShown()
    abstract fun onPositiveButtonClicked(activity: Activity)
    abstract fun onOutsideClicked()
    abstract fun onLaterClicked()
}
