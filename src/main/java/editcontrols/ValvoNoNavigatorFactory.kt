package editcontrols

import J2.o_2
import android.content.Context

interface ValvoNoNavigatorFactory {
    /**
     * The navigator is tied to one controller and context, so a new one must be made for each
     * screen.
     */
    fun create(navController: o_2, context: Context): ValvoNoNavigator
}
