package app.rating

import dagger.Subcomponent
import de.bravivan.apprating.view.AppRatingIntroDialogFragment
import app.rating.dialog.AppRatingNegativeDialogFragment
import app.rating.dialog.AppRatingLayerFragment

/**
 * Dagger subcomponent that fills the injected fields of the rating dialogs; each fragment type
 * needs its own inject method.
 */
@Subcomponent
abstract class AppRatingInjector {
    @Subcomponent.Factory
    interface Factory {
        fun create(): AppRatingInjector
    }

    abstract fun injectRatingDialog(dialogFragment: AppRatingNegativeDialogFragment)
    abstract fun injectIntroDialog(dialogFragment: AppRatingIntroDialogFragment)
    abstract fun injectRatingLayer(dialogFragment: AppRatingLayerFragment)
}
