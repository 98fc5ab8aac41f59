/*
 * Serializable wrapper whose one field holds the list of profile reporting reasons.
 */
package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ReportProfileReasonsResponse(
    val profileReportingReasons: List<ProfileReportingReasonResponse>,
)
