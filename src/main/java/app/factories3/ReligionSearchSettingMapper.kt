/*
 * Builds the religion row from all religions in the entity, labelled through the label factory,
 * and shows it as a paywalled item with the religion origin unless the user is premium.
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

class ReligionSearchSettingMapper(private val labelFactory: IncomeLabelFactory, private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase) : SearchSettingsItemMapper {
    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem {
        val viewId = ViewIds.religion
        val items = labelFactory.createLabel(viewId, from.religions.map { it.stringRes })

        // An empty religion list still produces a row; only the item type depends on membership,
        // which is checked on each call.
        return if (!isUserPremiumMemberUseCase()) SearchSettingsItem.PremiumSearchSettingsItem(viewId, StringIds.religionTitle, items, IconIds.religion, PaywallOrigin.SearchSettingsReligion)
        else SearchSettingsItem.SimpleSearchSettingsItem(viewId, StringIds.religionTitle, items, IconIds.religion)
    }
}
