/*
 * Gson fills this personality section of the settings JSON, reading each property from its
 * annotated key; most imp-prefixed integers sit beside a match-prefixed field of the same topic.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * impHeight is typed Any, so Gson gives it an untyped value, such as a Double for a JSON number.
 * matchDenominations is the only nullable list. The three MutableList fields can change in place,
 * and that also changes equals and hashCode.
 */
data class Personality(
    @SerializedName("acceptsChildren")
    val acceptsChildren: Boolean,
    @SerializedName("impAge")
    val impAge: Int,
    @SerializedName("impDenomination")
    val impDenomination: Int,
    @SerializedName("impDrinking")
    val impDrinking: Int,
    @SerializedName("impEducation")
    val impEducation: Int,
    @SerializedName("impEthnicity")
    val impEthnicity: Int,
    @SerializedName("impHeight")
    val impHeight: Any,
    @SerializedName("impIncome")
    val impIncome: Int,
    @SerializedName("impReligion")
    val impReligion: Int,
    @SerializedName("impSmoking")
    val impSmoking: Int,
    @SerializedName("matchAgeMax")
    val matchAgeMax: Int,
    @SerializedName("matchAgeMin")
    val matchAgeMin: Int,
    @SerializedName("matchDenominations")
    val matchDenominations: MutableList<Int>?,
    @SerializedName("matchDrinking")
    val matchDrinking: Int,
    @SerializedName("matchEthnicities")
    val matchEthnicities: List<Int>,
    @SerializedName("matchReligions")
    val matchReligions: MutableList<Int>,
    @SerializedName("matchSmoking")
    val matchSmoking: Int,
    @SerializedName("matchSpiritualities")
    val matchSpiritualities: MutableList<Int>
)
