/*
 * Domain value pairing a gender attribute's id with its name.
 */
package de.bravivan.diversity.domain.model

data class DiversityQuameTra(
    val id: String,
    val name: String
)
