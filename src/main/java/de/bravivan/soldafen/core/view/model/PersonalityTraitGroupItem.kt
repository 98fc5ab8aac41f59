/*
 * Holds one group of personality traits for display: a name, the labels at each end of its scale,
 * its trait items, and an optional identifier, personal description and principle.
 */
package de.bravivan.soldafen.core.view.model

import de.bravivan.soldafen.domain.model.PersonalityTraitGroupDescription
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import de.bravivan.soldafen.domain.model.Principle

data class PersonalityTraitGroupItem(
    val identifier: PersonalityTraitGroupIdentifier?,
    val name: String,
    val scaleStart: String,
    val scaleEnd: String,
    val traits: List<PersonalityTraitItem>,
    val description: String = "",
    val personalDescription: PersonalityTraitGroupDescription? = null,
    val principle: Principle? = null
)
