/*
 * A single pickable reason; ReasonSelected carries one and Content keeps the current selection.
 */
package de.bravivan.profilereport.view.dsa.callevel.model

data class ReasonListItem(
    val name: String,
    val translation: String
)
