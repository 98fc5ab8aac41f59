/*
 * Abstract router acting on a MainEntryFragment, whose nested factory creates instances bound to a
 * NavController.
 */
package main.navigation

import de.bravivan.app.main.view.MainEntryFragment
import androidx.navigation.NavController

abstract class MainEntryRouter {

    abstract fun route(fragment: MainEntryFragment)

    interface Factory {

        fun create(navController: NavController): MainEntryRouter
    }
}
