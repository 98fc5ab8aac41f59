/*
 * Gson fills this matching section of the settings JSON, reading each property from its annotated
 * key.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * matchWorldRegions is List<Any>, so Gson reads any JSON numbers in it as Double, not Int.
 */
data class Matching(
    @SerializedName("autoArchive")
    val autoArchive: Int,
    @SerializedName("impDistance")
    val impDistance: Int,
    @SerializedName("matchCountries")
    val matchCountries: List<Int>,
    @SerializedName("matchDistance")
    val matchDistance: Int,
    @SerializedName("matchStates")
    val matchStates: List<Int>,
    @SerializedName("matchWorldRegions")
    val matchWorldRegions: List<Any>,
    @SerializedName("wantsMatches")
    val wantsMatches: Int
)
