/*
 * Immutable record pairing a recommendation name and value with a user setting property.
 */
package com.caldevik.dto.settings

data class Recommendation(val higherIsLessRestrictive: Boolean = false, val recommendationName: String,
                          val recommendationValue: Int, val userSettingPropertyName: String)
