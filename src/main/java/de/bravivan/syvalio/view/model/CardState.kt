/*
 * Card display cases; only Content carries a user id and tooltip flag.
 */
package de.bravivan.syvalio.view.model

sealed class CardState {
    data object Initial : CardState()
    data object Error : CardState()
    data class Content(val userId: String, val showTooltip: Boolean) : CardState()
}
