/*
 * Singleton event for a successful alternative-billing response; unlike the other billing events,
 * it does not override cd2.
 */
package telraria

import de.bravivan.contract.tracking.core.model.DwhEvent

internal object BillingResponseSuccessEvent: DwhEvent {
    override val category: String = "billing"

    override val subcategory: String = "alternative_billing"

    override val action: String = "response_received"

    override val targetId: String = "successful"
}
