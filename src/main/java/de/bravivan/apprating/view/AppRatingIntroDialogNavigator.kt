/*
 * Turns the two navigation events of the intro dialog into follow-up dialog fragments, shown
 * through the fragment manager the caller passes in.
 */
package de.bravivan.apprating.view

import androidx.fragment.app.FragmentManager
import app.rating.dialog.AppRatingNegativeDialogFragment
import app.rating.dialog.AppRatingNegativeDialogFragment2

internal class AppRatingIntroDialogNavigator {

    fun navigate(navigationEvent: NavigationEvent, fragmentManager: FragmentManager) {
        when (navigationEvent) {
            NavigationEvent.PositiveEvent -> {
                AppRatingNegativeDialogFragment2().show(fragmentManager, "APP_RATING_POSITIVE_DIALOG")
            }
            NavigationEvent.NegativeEvent -> {
                AppRatingNegativeDialogFragment().show(fragmentManager, "APP_RATING_POSITIVE_DIALOG")
            }
        }
    }

    /**
     * Data-free singletons, so the when in navigate matches them by identity with one branch per
     * subclass.
     */
    sealed class NavigationEvent {
        object PositiveEvent : NavigationEvent()
        object NegativeEvent : NavigationEvent()
    }
}
