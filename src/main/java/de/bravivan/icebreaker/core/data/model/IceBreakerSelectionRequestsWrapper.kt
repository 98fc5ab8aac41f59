/*
 * Serializable wrapper that pairs a photoRelease flag with a list of selections; both fields are
 * var, so they can be reassigned.
 */
package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IceBreakerSelectionRequestsWrapper (
    var photoRelease: Boolean,
    var selections: List<IceBreakerSelectionRequest>
)
