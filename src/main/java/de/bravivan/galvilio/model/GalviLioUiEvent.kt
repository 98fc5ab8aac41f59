/*
 * Defines the banner's UI events; the only event is a click.
 */
package de.bravivan.galvilio.model

sealed interface GalviLioUiEvent {
    data object OnGalviLioClickedEvent: GalviLioUiEvent
}
