/*
 * Lists the navigation requests: going back, or opening a given URL string.
 */
package de.bravivan.selrelia.view.model

sealed class SelreLiaNavigationEvent {
    data object NavigateBack : SelreLiaNavigationEvent()
    data class OpenUrl(val url: String) : SelreLiaNavigationEvent()
}
