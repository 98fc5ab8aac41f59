/*
 * Defines an injector for SelectQuameTraFragment, whose Factory builds each instance from a
 * NavController and the hosting Activity.
 */
package quametra

import android.app.Activity
import androidx.navigation.NavController
import de.bravivan.diversity.view.SelectQuameTraFragment

abstract class SelectQuameTraComponent {
    interface Factory {
        fun create(
            navController: NavController,
            activity: Activity
        ): SelectQuameTraComponent
    }

    abstract fun inject(view: SelectQuameTraFragment)
}
