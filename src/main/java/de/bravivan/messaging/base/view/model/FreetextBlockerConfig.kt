/*
 * Pairs a monetization teaser type with a flag saying whether the blocker is shown.
 */
package de.bravivan.messaging.base.view.model

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

data class FreetextBlockerConfig(
    val monetizationTeaserType: MonetizationTeaserType,
    val showBlocker: Boolean
)
