/*
 * Tracking event for an unsuccessful alternative-billing information dialog; each instance carries
 * the caller's error description as cd2.
 */
package telraria

import de.bravivan.contract.tracking.core.model.DwhEvent

internal class BillingDialogErrorEvent(errorDescription: String) : DwhEvent {
    override val category: String = "billing"

    override val subcategory: String = "alternative_billing"

    override val action: String = "information_dialog"

    override val targetId: String = "unsuccesful"

    override val cd2: String = errorDescription
}
