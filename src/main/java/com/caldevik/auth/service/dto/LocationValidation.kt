/*
 * Gson-mapped location result combining Coordinates with country, state and postal fields.
 * postalCode is typed Any, so its JSON shape is left open.
 */
package com.caldevik.auth.service.dto

import com.google.gson.annotations.SerializedName

data class LocationValidation(
    @SerializedName("coordinates")
    val coordinates: Coordinates,
    @SerializedName("countryId")
    val countryId: Int,
    @SerializedName("postalCode")
    val postalCode: Any,
    @SerializedName("stateCode")
    val stateCode: String,
    @SerializedName("stateId")
    val stateId: Int
)
