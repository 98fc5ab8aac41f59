/*
 * Bundles the general, button and toggle color sets into one theming value.
 */
package de.bravivan.impl.consents.view.model

data class ConsentsScreenColors(
    val general: ConsentsGeneralColors,
    val button: ConsentsButtonColors,
    val toggle: ConsentsToggleColors
)
