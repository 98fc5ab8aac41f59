/*
 * Closed set of deep link outcomes: navigate to a destination, go home, or authorize a URL.
 */
package de.bravivan.contract.deeplinking.domain.model

sealed interface DeeplinkAction {
    data class Navigate(val destination: DeeplinkDestination): DeeplinkAction
    data object Home: DeeplinkAction
    data class Authorize(val url: String): DeeplinkAction
}
