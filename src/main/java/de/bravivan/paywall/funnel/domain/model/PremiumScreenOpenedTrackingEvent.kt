package de.bravivan.paywall.funnel.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Data-warehouse event sent whenever a paywall opens from any origin except SyraFenRefill; the
 * parameters come from the origin mapper.
 */
class PremiumScreenOpenedTrackingEvent(
	override val additionalParameters: Map<String, String>
) : DwhEvent {

	override val category: String = "premium_trigger"
}
