/*
 * Holds one immutable set of preference values as a Kotlin data class, with no logic of its own.
 */
package com.caldevik.retrofit2.preferences

/**
 * Equality, hashCode, toString and copy are generated from all eighteen constructor properties,
 * and nothing checks that matchAgeMin stays at or below matchAgeMax.
 */
data class Personality(
    val acceptsChildren: Boolean,
    val impAge: Int,
    val impDenomination: Int,
    val impDrinking: Int,
    val impEducation: Int,
    val impEthnicity: Int,
    val impHeight: Any,
    val impIncome: Int,
    val impReligion: Int,
    val impSmoking: Int,
    val matchAgeMax: Int,
    val matchAgeMin: Int,
    val matchDenominations: List<Any>,
    val matchDrinking: Int,
    val matchEthnicities: List<Int>,
    val matchReligions: List<Any>,
    val matchSmoking: Int,
    val matchSpiritualities: List<Any>
)
