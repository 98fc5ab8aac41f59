/*
 * Immutable holder of a SpotlightState; dates default to 0, format and locale to null.
 */
package com.caldevik.module.widgets.settings.util

import java.util.Locale

data class SpotlightData (val spotlightState: SpotlightState, val nextDate: Long = 0, val endDate: Long = 0, val dateFormat: String? = null, val ehLocale: Locale? = null)
