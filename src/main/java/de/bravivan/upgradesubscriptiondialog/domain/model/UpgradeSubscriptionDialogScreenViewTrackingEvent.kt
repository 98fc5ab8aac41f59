/*
 * The DwhEvent tracked on each resume of the upgrade dialog: a screen_view with target
 * upgrade_notavailable.
 */
package de.bravivan.upgradesubscriptiondialog.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

object UpgradeSubscriptionDialogScreenViewTrackingEvent : DwhEvent {

    override val category: String = "upgrade"
    override val subcategory: String = "upgrade_dialog"
    override val action: String = "screen_view"
    override val targetId: String? = "upgrade_notavailable"
}
