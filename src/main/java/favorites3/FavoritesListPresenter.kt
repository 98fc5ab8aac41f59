/*
 * Base type for favorites list presenters bound to a FavoritesListFragment. The nested factory
 * builds one from the fragment manager, activity, navigation controller, context and owning
 * fragment.
 */
package favorites3

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import favorite.view.FavoritesListFragment

abstract class FavoritesListPresenter {

    abstract fun bind(fragment: FavoritesListFragment)

    interface FavoritesListPresenterFactory {
        fun create(
            childFragmentManager: FragmentManager,
            rootActivity: Activity,
            navController: NavController,
            context: Context,
            lifecycleOwner: Fragment
        ): FavoritesListPresenter
    }
}
