/*
 * Creates a ReactionNavigationHandler tied to one dialog fragment, its NavController and its host
 * activity.
 */
package app.reaction.navigation

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController

interface ReactionNavigationHandlerFactory {
    fun create(fragment: DialogFragment, navController: NavController, activity: Activity): ReactionNavigationHandler
}
