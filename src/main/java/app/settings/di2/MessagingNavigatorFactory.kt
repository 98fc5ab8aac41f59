/*
 * Creates a MessagingNavigator bound to a given NavController.
 */
package app.settings.di2

import androidx.navigation.NavController

interface MessagingNavigatorFactory {
    fun create(navController: NavController): MessagingNavigator
}
