/*
 * An id and name pair; being Serializable lets SelectQuameTraNavArguments stay Serializable.
 */
package de.bravivan.diversity.contract.domain.model

import java.io.Serializable

data class QuameTra(
	val id: String,
	val name: String,
) : Serializable
