/*
 * Groups a profile's content, its communication rights and an optional compatibility insight for
 * kotlinx.serialization, together with contact and featured states kept as plain strings; the
 * nullable fields accept JSON null.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val profile: ProfileContentResponse,
    val communicationRightsResponse: CommunicationRightsResponseImpl,
    val userUnlockedByMe: Boolean?,
    val contactState: String?,
    val featuredProfileState: String?,
    val compatibilityInsight: CompatibilityInsightResponse?
)
