/*
 * Pairs a toggle with its remote value and an optional local override, which defaults to null.
 */
package de.bravivan.debugtoogle.domain.model

import de.bravivan.contract.featuretoggle.domain.model.Toggle

data class ToggleWithValues(
    val toggle: Toggle,
    val remoteValue: Boolean,
    val localOverwrite: Boolean? = null
)
