/*
 * Wraps one CallerInformation under the JSON key callerInformation.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallerInformationResponse(
    val callerInformation: CallerInformation
)
