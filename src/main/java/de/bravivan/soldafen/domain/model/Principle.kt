/*
 * Serializable principle entry; identifier stays null unless given, and text fields default empty.
 */
package de.bravivan.soldafen.domain.model

import java.io.Serializable

data class Principle(
    val description: String = "",
    val identifier: PersonalityPrincipleIdentifier? = null,
    val name: String = ""
) : Serializable
