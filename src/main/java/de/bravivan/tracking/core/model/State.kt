/*
 * A sealed on/off switch with two singletons, so a when over State needs no else branch.
 */
package de.bravivan.tracking.core.model

sealed class State {
    object ENABLED : State()
    object DISABLED : State()
}
