/*
 * Enumerates four gender values; SelectQuameTraNavArguments carries one as a required field.
 */
package de.bravivan.diversity.contract.domain.model

enum class Gender {
	MALE,
	FEMALE,
	DIVERSE,
	UNKNOWN
}
