/*
 * Carries the visitor list together with a flag saying whether the visitor list is active.
 */
package de.bravivan.aldarex.visitor.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.aldarex.core.data.model.SuggestionResponse

@JsonClass(generateAdapter = true)
class VisitorsListResponseWrapper(
    val visitorListActive: Boolean,
    val visitors: List<SuggestionResponse>,
)
