/*
 * Singleton tracking event for the alternative-billing information dialog, with target
 * "successful" and cd2 set to OK.
 */
package telraria

import de.bravivan.contract.tracking.core.model.DwhEvent

internal object BillingDialogSuccessEvent: DwhEvent {
    override val category: String = "billing"

    override val subcategory: String = "alternative_billing"

    override val action: String = "information_dialog"

    override val targetId: String = "successful"

    override val cd2: String = "OK"
}
