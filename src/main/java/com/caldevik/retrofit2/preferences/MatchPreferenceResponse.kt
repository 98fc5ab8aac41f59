/*
 * Parsed GET result: matching settings, personal settings, personality data and a version number.
 */
package com.caldevik.retrofit2.preferences

import com.caldevik.dto.settings.My

data class MatchPreferenceResponse(
    val matching: Matching,
    val my: My,
    val personality: Personality,
    val version: Int
)
