package navigation

import androidx.fragment.app.FragmentActivity
import app.dorderia.state.DordeRiaState
import app.rating.dialog.AppRatingNegativeDialogFragment
import app.rating.dialog.AppRatingNegativeDialogFragment2

/**
 * Maps the outcome of a sent rating to the follow-up dialog it opens, as the app rating intro does:
 * a positive rating leads to the positive dialog (store review), a negative one to the feedback
 * dialog. They are shown on the activity, since the rating dialog closes with the click.
 */
class DordeRiaDialogNavigator(private val activity: FragmentActivity) {

    fun navigate(state: DordeRiaState) {
        when (state) {
            // Each dialog is shown under its own tag, so both outcomes can be found separately in
            // the activity's fragment manager.
            DordeRiaState.Positive ->
                AppRatingNegativeDialogFragment2().show(activity.supportFragmentManager, "APP_RATING_POSITIVE_DIALOG")
            DordeRiaState.Negative ->
                AppRatingNegativeDialogFragment().show(activity.supportFragmentManager, "APP_RATING_NEGATIVE_DIALOG")
        }
    }
}
