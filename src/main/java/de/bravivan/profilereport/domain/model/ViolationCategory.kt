/*
 * Domain form of a violation category, holding its name, translation and reporting reasons.
 */
package de.bravivan.profilereport.domain.model

data class ViolationCategory(
    val name: String,
    val reasons: List<ReportingReason>,
    val translation: String,
)
