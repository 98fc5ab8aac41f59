/*
 * Builds the smoking row from all smoking values in the entity and chooses between a paywalled
 * item and a plain one. Unlike the other gated rows, the paywall also depends on a feature toggle,
 * which is checked synchronously on each mapping.
 */
package app.factories3

import app.notification.strings.IconIds
import app.resources.ids3.StringIds
import app.resources.ids.ViewIds
import app.translation.di.IncomeLabelFactory
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.featuretoggle.SmokingPremiumToggle
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import kotlinx.coroutines.runBlocking

class SmokingSearchSettingMapper(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
    private val itemLabelFactory: IncomeLabelFactory,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase
) : SearchSettingsItemMapper {

    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem {
        val viewId = ViewIds.smoking
        // Labels are built before the barrier check, so both item types carry the same labels.
        val item = itemLabelFactory.createLabel(viewId, from.smoking.map { it.stringRes })

        // runBlocking in the barrier check blocks the calling thread until the toggle use case
        // finishes; with the toggle off, every user gets the plain item, premium or not.
        return if (shouldShowSmokingPremiumBarrier()) {
            SearchSettingsItem.PremiumSearchSettingsItem(viewId, StringIds.smokingTitle, item, IconIds.smoking, PaywallOrigin.SearchSettingsSmoking)
        } else {
            SearchSettingsItem.SimpleSearchSettingsItem(viewId, StringIds.smokingTitle, item, IconIds.smoking)
        }
    }

    // The barrier is shown only when the toggle is on and the user is not premium.
    private fun shouldShowSmokingPremiumBarrier() = runBlocking { isFeatureEnabledUseCase(SmokingPremiumToggle) } && !isUserPremiumMemberUseCase()
}
