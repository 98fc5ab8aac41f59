/*
 * Builds the income entry of the search settings list, with a label made from the entity's income
 * when one is set. Premium members get a plain item. Everyone else gets a premium item that has
 * the same id, title, label and icon, plus the income paywall origin.
 */
package app.factories3

import app.translation.di.IncomeLabelFactory
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem

class IncomeSearchSettingFactory(
    private val labelFactory: IncomeLabelFactory,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) : SearchSettingsItemMapper {

    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem {
        // A set income becomes a one-element list of its string resource. A null income gives an
        // empty list, which is still passed to the label factory.
        val income = from.income?.let { listOf(it.stringRes) } ?: emptyList()
        val incomeLabel = labelFactory.createLabel(R.id.income, income)

        // The membership check runs on every call, so the item type follows the user's status at
        // the time of mapping.
        return if (isUserPremiumMemberUseCase()) {
            SearchSettingsItem.SimpleSearchSettingsItem(
                R.id.income,
                R.string.income,
                incomeLabel,
                searchsettings.resources.R.drawable.ic_income,
            )
        } else {
            SearchSettingsItem.PremiumSearchSettingsItem(
                R.id.income,
                R.string.income,
                incomeLabel,
                searchsettings.resources.R.drawable.ic_income,
                PaywallOrigin.SearchSettingsIncome
            )
        }
    }
}
