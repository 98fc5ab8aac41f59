/*
 * Creates an IncomingMatchRequestPresenter from a fragment, NavController and activity; the
 * implementation must supply the presenter's remaining collaborators.
 */
package app.presenter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

interface IncomingMatchRequestPresenterFactory {

    fun create(
        fragment: Fragment,
        navController: NavController,
        activity: FragmentActivity
    ): IncomingMatchRequestPresenter

}
