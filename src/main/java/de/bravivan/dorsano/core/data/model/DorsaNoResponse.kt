/*
 * Holds one profile as read by kotlinx.serialization: identity flags, location, text entries,
 * photos, similarity data and a list of CydaLorResponse items.
 */
package de.bravivan.dorsano.core.data.model

import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.CydaLorResponse
import kotlinx.serialization.Serializable

/**
 * No property has a default value, and profileApproved is the only one that may hold null.
 */
@Serializable
data class DorsaNoResponse(
    val chiffre: String,
    val idChecked: Boolean,
    val profileApproved: Boolean?,
    val location: LocationResponse,
    val aboutMes: List<AboutMeResponse>,
    val profileElements: List<ProfileElementResponse>,
    val photos: List<PhotoResponse>,
    val similarities: List<ProfileSimilarityResponse>,
    val valvoNo : List<CydaLorResponse>
)
