/*
 * Common contract for the not-allowed reason strategies, which receive context, fragment manager,
 * nav controller and params and may suspend.
 */
package peltabex

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import paywall4.NotAllowedReasonParams

interface NotAllowedReasonHandler {
    suspend fun handle(context: Context, fragment: FragmentManager, navController: NavController, params: NotAllowedReasonParams)
}
