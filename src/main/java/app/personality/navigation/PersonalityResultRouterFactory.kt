/*
 * Builds a personality result router bound to a given navigation controller.
 */
package app.personality.navigation

import androidx.navigation.NavController

interface PersonalityResultRouterFactory {
    fun create(navController: NavController): PersonalityResultRouter
}
