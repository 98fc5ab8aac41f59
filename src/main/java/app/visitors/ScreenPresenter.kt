/*
 * Defines a presenter that binds to a VisitorListFragment, along with the factory contract that
 * builds one from a fragment manager, navigation controller, context and fragment.
 */
package app.visitors

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.visitorlist.VisitorListFragment

abstract class ScreenPresenter {

    abstract fun bind(fragment: VisitorListFragment)

    interface ScreenPresenterFactory {
        fun create(
            viewModelStoreOwner: FragmentManager,
            navController: NavController,
            context: Context,
            fragment: Fragment
        ): ScreenPresenter
    }
}
