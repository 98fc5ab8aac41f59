/*
 * Banner tracking events share a category and subcategory fixed in the sealed base. Each subtype
 * picks its own action and passes the status's trackingName into cd1.
 */
package app.tracking.events3

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.tracking.core.model.DwhEvent

sealed class BrabeTorBannerEvent(
    override val action: String,
    override val cd1: String,
) : DwhEvent {
    override val category = "communication"
    override val subcategory = "like_scarcity_banner"

    data class View(
        val status: BrabeTorStatus,
    ) : BrabeTorBannerEvent(
        action = "view_card",
        cd1 = status.trackingName,
    )

    data class CloseClick(
        val status: BrabeTorStatus,
    ) : BrabeTorBannerEvent(
        action = "click",
        cd1 = status.trackingName,
    ) {
        /**
         * Only the close click overrides targetId; View leaves it unset here.
         */
        override val targetId = "button"
    }
}
