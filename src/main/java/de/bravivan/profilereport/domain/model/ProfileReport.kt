/*
 * Immutable value holding one profile report's identifiers, free text and message-inclusion flag.
 */
package de.bravivan.profilereport.domain.model

data class ProfileReport(
    val partnerChiffre : String,
    val profileReportingIdentifier: String,
    val profileReportingFreeText: String,
    val includeMessages: Boolean,
)
