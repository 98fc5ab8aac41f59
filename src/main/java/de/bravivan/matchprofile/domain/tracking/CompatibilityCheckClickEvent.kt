/*
 * Describes a click on the compatibility check button of a partner profile; the labels are fixed
 * and cd1 carries the target user's id value.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.core.domain.model.UserId

data class CompatibilityCheckClickEvent(
    val targetChiffre: UserId
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "compatibility_check"
    override val action: String = "click"
    override val targetId: String = "button"

    override val cd1: String
        get() = targetChiffre.value
}
