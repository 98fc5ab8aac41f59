/*
 * Builds a SelreLiaNavigator bound to a given NavController and Context.
 */
package app.di.view

import android.content.Context
import androidx.navigation.NavController

interface SelreLiaNavigatorFactory {
    fun create(navController: NavController, context: Context): SelreLiaNavigator
}
