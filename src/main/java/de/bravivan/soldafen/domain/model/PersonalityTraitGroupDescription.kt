/*
 * Serializable display text for a trait group; fields default to empty or false.
 */
package de.bravivan.soldafen.domain.model

import java.io.Serializable

data class PersonalityTraitGroupDescription(
    val headline: String = "",
    val text: String = "",
    val tip: String = "",
    val showPremiumTeaser: Boolean = false
) : Serializable
