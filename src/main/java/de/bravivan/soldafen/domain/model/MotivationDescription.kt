/*
 * Named group of motivations; its Descripable description is always an empty string.
 */
package de.bravivan.soldafen.domain.model

data class MotivationDescription(
    override val name: String = "",
    val list: List<Motivation> = emptyList()
) : Descripable {
    override val description: String = ""
}
