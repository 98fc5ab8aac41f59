/*
 * Creates an IceBreakerResultCoordinator from the per-screen Android handles. Any implementation
 * has to provide the coordinator's dialog factories and error handler itself.
 */
package activity.di

import androidx.navigation.NavController
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager

interface IceBreakerResultCoordinatorFactory {
    fun create(
        context: Context,
        fragmentManager: FragmentManager,
        navController: NavController,
        activity: Activity
    ): IceBreakerResultCoordinator
}
