/*
 * Gson-mapped point holding a country id and a latitude and longitude as doubles.
 */
package com.caldevik.auth.service.dto

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("countryId")
    val countryId: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
