/*
 * Lists the states a card can be in; only Countdown carries data, the validTo Date.
 */
package de.bravivan.vallezo.view.model

import java.util.Date

sealed class CardState {
    data object Loading : CardState()

    data object Content : CardState()

    data object Error : CardState()

    data object Invalid : CardState()

    data class Countdown(val validTo: Date) : CardState()

    data object NoEvreTra : CardState()
}
