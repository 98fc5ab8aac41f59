/*
 * Matching settings from the GET response; wantsMatches and autoArchive hold the values that
 * MatchBody writes.
 */
package com.caldevik.retrofit2.preferences

data class Matching(
    val autoArchive: Int,
    val impDistance: Int,
    val matchCountries: List<Any>,
    val matchDistance: Int,
    val matchStates: List<Any>,
    val matchWorldRegions: List<Any>,
    val wantsMatches: Int
)
