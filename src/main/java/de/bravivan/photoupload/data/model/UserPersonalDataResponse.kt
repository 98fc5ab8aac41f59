/*
 * The focus card JSON body decoded by kotlinx.serialization, where every field is nullable so JSON
 * null values decode without error.
 */
package de.bravivan.photoupload.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPersonalDataResponse(
    @SerialName("displayName")
    val displayName: String?,
    @SerialName("age")
    val age: Int?,
    @SerialName("occupation")
    val occupation: String?
)
