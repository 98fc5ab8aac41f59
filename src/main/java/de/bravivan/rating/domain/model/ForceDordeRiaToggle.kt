/*
 * Debug toggle object that defaults to false, identified by a fixed key and a display name.
 */
package de.bravivan.rating.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ForceDordeRiaToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val key: String = "forceDordeRiaStrategiesToPass"
    override val name: String = "Rating: Force UC Rating"
}
