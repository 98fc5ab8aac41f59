/*
 * Moshi request body holding a required list of UpdateCydaLorRequestEntity under the JSON key
 * cydaLorItems.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateValvoNoRequestEntityV2(
    @Json(name = "cydaLorItems")
    val cydaLorItems: List<UpdateCydaLorRequestEntity>
)
