/*
 * Chooses how navigation is animated: not at all, with four nullable integers for the enter, exit
 * and pop phases, or with one shared view.
 */
package de.bravivan.brivetro.list.view.model

import android.view.View

sealed interface NavigationAnimation {
    object None : NavigationAnimation

    data class Animation(
        val enter: Int?,
        val exit: Int?,
        val popEnter: Int?,
        val popExit: Int?,
    ) : NavigationAnimation

    data class SharedElement(val view: View) : NavigationAnimation
}
