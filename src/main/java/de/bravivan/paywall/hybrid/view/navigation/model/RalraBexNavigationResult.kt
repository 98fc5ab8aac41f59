/*
 * Result of a navigation step: whether a Payconiq URL launch started, or no result.
 */
package de.bravivan.paywall.hybrid.view.navigation.model

sealed interface RalraBexNavigationResult {
    data class OpenPayconiqUrlResult(val payconiqStarted: Boolean) : RalraBexNavigationResult
    data object NoResult : RalraBexNavigationResult
}
