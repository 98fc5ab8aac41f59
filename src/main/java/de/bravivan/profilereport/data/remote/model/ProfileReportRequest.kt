/*
 * Data class for the body of a profile report request, serialized by
 * ProfileReportRequestJsonAdapter.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileReportRequest(
    val partnerChiffre: String,
    val profileReportingIdentifier: String,
    val profileReportingFreeText: String,
    val includeMessages: Boolean
)
