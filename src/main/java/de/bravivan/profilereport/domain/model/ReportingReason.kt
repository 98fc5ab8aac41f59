/*
 * A selectable report reason with its default evidence kind, translation and anonymous flag.
 */
package de.bravivan.profilereport.domain.model

data class ReportingReason(
    val defaultEvidence: Evidence,
    val name: String,
    val translation: String,
    val anonymous: Boolean,
)
