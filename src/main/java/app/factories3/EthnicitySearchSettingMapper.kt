/*
 * Builds the ethnicity row from every ethnicity in the entity, in list order, and gates it behind
 * the paywall with the ethnicity origin for users who are not premium.
 */
package app.factories3

import app.notification.strings.IconIds
import app.resources.ids3.StringIds
import app.resources.ids.ViewIds
import app.translation.di.IncomeLabelFactory
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem

class EthnicitySearchSettingMapper(private val labelFactory: IncomeLabelFactory, private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase) : SearchSettingsItemMapper {
    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem {
        val items = from.ethnicities.map { it.stringRes }
        val viewId = ViewIds.ethnicity
        val item = labelFactory.createLabel(viewId, items)

        // Non-premium users get a PremiumSearchSettingsItem with the same labels and the shared
        // region-and-ethnicity icon; premium users get a plain item.
        return if (!isUserPremiumMemberUseCase()) SearchSettingsItem.PremiumSearchSettingsItem(viewId, StringIds.ethnicityTitle, item, IconIds.regionAndEthnicity, PaywallOrigin.SearchSettingsEthnicity)
        else SearchSettingsItem.SimpleSearchSettingsItem(viewId, StringIds.ethnicityTitle, item, IconIds.regionAndEthnicity)
    }
}
