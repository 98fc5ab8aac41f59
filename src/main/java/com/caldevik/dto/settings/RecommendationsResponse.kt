/*
 * Wraps a list of Recommendation values into one response object.
 */
package com.caldevik.dto.settings

data class RecommendationsResponse(val list: List<Recommendation>)
