package de.bravivan.messenger.visitors.data.model

import de.bravivan.messenger.model.Visitor
import x7.c_2

/**
 * Wraps the single visitor object found under the "visitor" key of the response body.
 */
data class VisitorResponse(
    @c_2("visitor")
    val visitor: Visitor
)
