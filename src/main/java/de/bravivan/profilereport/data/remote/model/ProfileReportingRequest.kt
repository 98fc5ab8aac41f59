/*
 * Body of the report POST; evidence is a Set, so duplicate entries collapse.
 */
package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileReportingRequest(
    val chiffre: String,
    val reason: String,
    val freetext: String,
    val reporterName: String,
    val reporterEmail: String,
    val evidence: Set<String>,
)
