/*
 * Dagger subcomponent that injects LoginCredentialsInfoDialogFragment and receives the fragment
 * when it is created.
 */
package app.ellerio

import androidx.fragment.app.DialogFragment
import dagger.BindsInstance
import dagger.Subcomponent
import de.bravivan.authentication.dialog.remember.view.LoginCredentialsInfoDialogFragment

@Subcomponent(modules = [DialogPresenterModule::class])
abstract class LoginCredentialsInfoDialogSubcomponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment is bound as DialogFragment, the type DialogPresenterModule requests.
         */
        fun create(@BindsInstance fragment: DialogFragment): LoginCredentialsInfoDialogSubcomponent
    }

    abstract fun inject(fragment: LoginCredentialsInfoDialogFragment)
}
