/*
 * Runs the captured menu action's perform with the fragment it is invoked with.
 */
package matchprofile.view

import app.menu.MenuAction
import androidx.fragment.app.Fragment

internal class MenuItemClickedLambda(private val action: MenuAction) {
    suspend operator fun invoke(context: Fragment) {
        action.perform(context);
    }
}
