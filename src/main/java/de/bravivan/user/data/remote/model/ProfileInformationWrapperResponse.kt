/*
 * Serializable envelope that holds one ProfileInformationResponse under the profileInformation
 * key.
 */
package de.bravivan.user.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileInformationWrapperResponse(
    val profileInformation: ProfileInformationResponse
)
