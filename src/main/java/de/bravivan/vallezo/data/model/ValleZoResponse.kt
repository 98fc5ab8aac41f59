/*
 * Serializable featured-profile body; partnerId and validTo accept null, and the other three
 * fields are required.
 */
package de.bravivan.vallezo.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValleZoResponse(
	val partnerId: String?,
	val state: String,
	val validTo: Double?,
	val currentPosition: Int,
	val maxAmount: Int
)
