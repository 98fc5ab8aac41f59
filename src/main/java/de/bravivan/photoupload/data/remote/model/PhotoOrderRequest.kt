/*
 * Carries an ordered list of photo ids under the JSON key "orderedIds".
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoOrderRequest(val orderedIds: List<Int>?)
