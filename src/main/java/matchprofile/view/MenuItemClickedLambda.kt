package matchprofile.view

import app.menu.MenuAction
import androidx.fragment.app.q_2

internal class MenuItemClickedLambda(private val action: MenuAction) {
    suspend operator fun invoke(context: q_2) {
        // Runs the menu action against the supplied context.
        action.perform(context);
    }
}
