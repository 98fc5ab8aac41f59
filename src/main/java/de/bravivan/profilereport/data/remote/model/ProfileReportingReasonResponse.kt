/*
 * Deserialized pairing of a reporting reason's identifier and its text.
 */
package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileReportingReasonResponse(
    val profileReportingIdentifier: String,
    val profileReportingText: String,
)
