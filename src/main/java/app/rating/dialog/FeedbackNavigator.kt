/*
 * Turns navigation events into activity actions. A feedback email request builds an intent from
 * the factory and starts it on the given activity.
 */
package app.rating.dialog

import android.app.Activity
import appfeedback.AppRatingIntentFactory

class FeedbackNavigator constructor(
    private val sendFeedbackEmailIntentFactory: AppRatingIntentFactory,
) {
    sealed class NavigationEvent2 {
        object FeedbackEmailRequested: NavigationEvent2()
    }

    fun handleNavigationEvent(navigationEvent: NavigationEvent2, activity: Activity) {
        // Exhaustive over the sealed class, so adding an event subtype requires a new branch here.
        when (navigationEvent) {
            NavigationEvent2.FeedbackEmailRequested -> {
                val intent = sendFeedbackEmailIntentFactory.create()
                activity.startActivity(intent)
            }
        }
    }
}
