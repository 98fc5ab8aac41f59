/*
 * A warehouse event whose category, subcategory and action are fixed strings. Only partnerChiffre,
 * exposed as cd1, plus the path and the referrer change per instance.
 */
package icebreaker

import de.bravivan.contract.tracking.core.model.DwhEvent

data class IcebreakerSuccessfullySentEvent(
    private val partnerChiffre: String,
    override val path: String,
    override val referrer: String
) : DwhEvent {
    override val category = "partner_actions"
    override val subcategory = "send_icebreaker"
    override val action = "send_message"
    override val cd1 = partnerChiffre
}
