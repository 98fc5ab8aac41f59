/*
 * Serializable envelope for the single visitor returned by getVisitor.
 */
package de.bravivan.aldarex.visitor.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class VisitorResponseWrapper(
    val visitor: VisitorResponse
)
