/*
 * Serializable body of the unseen-profile endpoint: a number and a nullable validTo.
 */
package de.bravivan.vallezo.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UnseenValleZoResponse(
	val number: Int,
	val validTo: Double?
)
