/*
 * Groups the general, button and toggle color sets for one consent screen.
 */
package de.bravivan.messenger.tracking.consent.view.model

data class ConsentsScreenColors(
    val general: ConsentsGeneralColors,
    val button: ConsentsButtonColors,
    val toggle: ConsentsToggleColors,
)
