/*
 * Navigation events for legal documents; the single event asks to load a URL in a web view.
 */
package de.bravivan.legaldocument.view.model

sealed class LegalNavigationEvent {
    data class LoadUrlInWebView(val url: String) : LegalNavigationEvent()
}
