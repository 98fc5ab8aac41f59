/*
 * Navigation requests for the view: go back, or open a given URL.
 */
package de.bravivan.mysong.view.model

sealed class SelreLiaNavigationEvent {
    data object NavigateBack : SelreLiaNavigationEvent()
    data class OpenUrl(val url: String) : SelreLiaNavigationEvent()
}
