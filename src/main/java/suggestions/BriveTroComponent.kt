package suggestions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import de.bravivan.brivetro.list.view.MatchesListFragment

/**
 * Component for the suggestions (brive tro) in the application graph.
 * ExtendedComponentAccessors.briveTroFactory() hands out its [Factory]; AppComponentDelegate passes
 * it on through suggestions.BriveTroComponentProvider. The matches list builds it from the fragment
 * and the nav controller its navigators act on.
 */
interface BriveTroComponent {
    /**
     * Bound to one fragment and its nav controller, so each screen builds its own component.
     */
    interface Factory {
        /**
         * Builds a new component bound to this fragment and nav controller; one is never shared
         * between screens.
         */
        fun create(fragment: Fragment, navController: NavController): BriveTroComponent
    }

    /**
     * The fragment's injected members stay unset until this runs.
     */
    fun inject(fragment: MatchesListFragment)
}
