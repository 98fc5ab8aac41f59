/*
 * Education data of a profile where only highestEducation is non-null; academicDegree is read from
 * the JSON key spelled acadamicDegree.
 */
package de.bravivan.messenger.matchprofile.data.model

import com.squareup.moshi.Json

data class EducationResponse(
    val highestEducation: String,
    val title: String?,
    @field:Json("acadamicDegree") val academicDegree: String?,
    val university: String?,
    val courseOfStudy: String?
)
