/*
 * Pairs a decoded DorsaNoResponse profile with its ProfileInformationResponse, so both are read
 * from one serialized object.
 */
package de.bravivan.dorsano.core.data.model

import de.bravivan.user.data.remote.model.ProfileInformationResponse
import kotlinx.serialization.Serializable

@Serializable
data class DorsaNoWrapperResponse(
    val profile: DorsaNoResponse,
    val info: ProfileInformationResponse
)
