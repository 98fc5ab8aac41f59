/*
 * Serializable request body that wraps one Visited value under the key visited.
 */
package de.bravivan.partner.visits.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SetProfileVisitedRequest(val visited: Visited)
