/*
 * The DwhEvent tracked when customer service is contacted from the upgrade dialog, with action
 * button_click.
 */
package de.bravivan.upgradesubscriptiondialog.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

object UpgradeSubscriptionContactCustomerServiceClickEvent : DwhEvent {

    override val category: String = "upgrade"
    override val subcategory: String = "upgrade_dialog"
    override val action: String = "button_click"
}
