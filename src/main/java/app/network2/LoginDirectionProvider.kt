/*
 * Declares how a direction string is turned into NavDirections for login navigation.
 */
package app.network2

import androidx.navigation.NavDirections

interface LoginDirectionProvider {

    fun getLoginDirection(direction: String): NavDirections
}
