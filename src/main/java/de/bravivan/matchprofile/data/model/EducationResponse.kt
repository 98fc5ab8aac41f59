/*
 * Education details decodable by Moshi and kotlinx.serialization; only highestEducation is
 * non-nullable.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization reads academicDegree from the JSON key "acadamicDegree", while the Moshi
 * adapter keys it by the property name.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class EducationResponse(
    val highestEducation: String,
    val title: String?,
    @SerialName("acadamicDegree")
    val academicDegree: String?,
    val university: String?,
    val courseOfStudy: String?,
)
