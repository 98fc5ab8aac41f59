package de.bravivan.soldafen.domain.model

/**
 * All fields default, so identifier stays null when none is given.
 */
data class Principle(
    val description: String = "",
    val identifier: PersonalityPrincipleIdentifier? = null,
    val name: String = ""
)
