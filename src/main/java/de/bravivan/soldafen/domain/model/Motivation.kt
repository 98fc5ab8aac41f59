/*
 * One motivation entry; every field has a default, so Motivation() is valid.
 */
package de.bravivan.soldafen.domain.model

data class Motivation(
    val identifier: MotivationIdentifier? = null,
    val name: String = "",
    val description: String = ""
)
