/*
 * Holds a label and a text, both empty by default, plus a required drawable int.
 */
package de.bravivan.messenger.model

data class FactFileItem(
    val label: String = "",
    val text: String = "",
    val drawable: Int
)
