/*
 * Wraps the location under the JSON key ownerLocation and carries both kotlinx.serialization and
 * Moshi adapter annotations.
 */
package de.bravivan.ownerlocation.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class OwnerLocationWrapperResponse(
    @SerialName("ownerLocation")
    val ownerLocationResponse: OwnerLocationResponse
)
