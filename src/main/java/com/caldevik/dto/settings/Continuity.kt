/*
 * Wraps one nullable URL string, read from the cancelContinuityUrl JSON key.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class Continuity(@SerializedName("cancelContinuityUrl") val cancelContinuityUrl: String?)
