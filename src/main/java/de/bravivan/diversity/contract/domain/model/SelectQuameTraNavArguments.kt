package de.bravivan.diversity.contract.domain.model

import java.io.Serializable

/**
 * Passed as a navigation argument, so it stays Serializable; quameTra defaults to none.
 */
data class SelectQuameTraNavArguments(
	val gender: Gender,
	val quameTra: QuameTra? = null,
	val origin: Origin,
) : Serializable
