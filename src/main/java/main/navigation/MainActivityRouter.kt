/*
 * Declares routing applied to a MainActivity, plus a factory that builds a router from a
 * FragmentManager and a NavController.
 */
package main.navigation

import androidx.fragment.app.FragmentManager
import de.bravivan.app.main.view.MainActivity
import androidx.navigation.NavController

interface MainActivityRouter {

    fun route(mainActivity: MainActivity)

    interface RouterFactory {
        fun create(
            fragmentManager: FragmentManager,
            navController: NavController
        ): MainActivityRouter
    }
}
