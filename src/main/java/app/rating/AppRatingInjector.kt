/*
 * Dagger subcomponent that fills the injected fields of three rating dialog fragments. Obtain it
 * through Factory.create, then call the inject overload matching the fragment's type.
 */
package app.rating

import dagger.Subcomponent
import de.bravivan.apprating.view.AppRatingIntroDialogFragment
import app.rating.dialog.AppRatingNegativeDialogFragment
import app.rating.dialog.AppRatingNegativeDialogFragment2

@Subcomponent
abstract class AppRatingInjector {
    @Subcomponent.Factory
    interface Factory {
        fun create(): AppRatingInjector
    }

    internal abstract fun inject(dialogFragment: AppRatingNegativeDialogFragment)
    internal abstract fun inject(dialogFragment: AppRatingIntroDialogFragment)
    internal abstract fun inject(dialogFragment: AppRatingNegativeDialogFragment2)
}
