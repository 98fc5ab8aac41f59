/*
 * Holds one VisitorResponse under the JSON key visitor, with a generated Moshi adapter.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitorResponseWrapper(val visitor: VisitorResponse)
