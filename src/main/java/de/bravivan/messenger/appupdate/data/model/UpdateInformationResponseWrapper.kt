/*
 * Top-level response body whose updateInformation object must be present and non-null.
 */
package de.bravivan.messenger.appupdate.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInformationResponseWrapper(
    @Json(name = "updateInformation")
    val updateInformation: UpdateInformationResponse
)
