/*
 * Builds the education row: the entity's single education value is wrapped in a one-element list
 * for the label factory, and the row becomes a paywalled premium item for users who are not
 * premium.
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

class EducationSearchSettingMapper(private val labelFactory: IncomeLabelFactory, private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase) : SearchSettingsItemMapper {
    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem {
        val viewId = ViewIds.education
        val items = labelFactory.createLabel(viewId, listOf(from.education.stringRes))

        // The premium check runs on every mapping, so the same entity can map to a different item
        // type once the user's membership changes.
        return if (!isUserPremiumMemberUseCase()) SearchSettingsItem.PremiumSearchSettingsItem(viewId, StringIds.educationTitle, items, IconIds.education, PaywallOrigin.SearchSettingsEducation)
        else SearchSettingsItem.SimpleSearchSettingsItem(viewId, StringIds.educationTitle, items, IconIds.education)
    }
}
