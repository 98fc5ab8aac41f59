/*
 * Immutable value holding an insight's id, title and claim; equality compares all three.
 */
package de.bravivan.contract.compatibility.domain.model

data class CompatibilityInsight(
    val id: String,
    val title: String,
    val claim: String,
)
