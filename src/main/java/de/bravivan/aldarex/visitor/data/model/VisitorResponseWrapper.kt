/*
 * Holds a single visitor object, read from and written to the JSON key "visitor".
 */
package de.bravivan.aldarex.visitor.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.aldarex.core.data.model.SuggestionResponse

@JsonClass(generateAdapter = true)
data class VisitorResponseWrapper(
    val visitor: SuggestionResponse,
)
