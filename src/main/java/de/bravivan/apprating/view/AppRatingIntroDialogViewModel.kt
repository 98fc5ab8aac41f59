package de.bravivan.apprating.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.apprating.view.AppRatingIntroDialogNavigator.NavigationEvent

/**
 * Contract of the app rating intro dialog: the translated texts it shows, the answers and
 * lifecycle callbacks it reports, and the navigation events it emits for the follow-up dialogs.
 */
internal abstract class AppRatingIntroDialogViewModel : ViewModel() {
    /**
     * LiveData, so the dialog observes it with a lifecycle owner, and a new observer receives the
     * latest value on subscribing.
     */
    abstract val navigationEvents: LiveData<NavigationEvent>

    abstract val title: String
    abstract val positiveText: String
    abstract val negativeText: String

    abstract fun onDialogShown()
    abstract fun onDialogCancelled()
    abstract fun onPositiveClick()
    abstract fun onNegativeClick()
}
