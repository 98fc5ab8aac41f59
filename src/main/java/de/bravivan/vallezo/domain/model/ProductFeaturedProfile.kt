/*
 * Immutable carrier for a featured-profile result: user, state, optional expiry, position and
 * maximum amount.
 */
package de.bravivan.vallezo.domain.model

import java.util.Date

data class ProductFeaturedProfile(
    val userId: String?,
    val state: ValleZoState,
    val validTo: Date?,
    val currentPosition: Int,
    val maxAmount: Int
)
