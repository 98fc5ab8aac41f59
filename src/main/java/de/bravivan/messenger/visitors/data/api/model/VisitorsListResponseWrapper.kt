/*
 * Response body with a required active flag and a required list of visitors.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VisitorsListResponseWrapper(
    val visitorListActive: Boolean,
    val visitors: List<VisitorResponse>
)
