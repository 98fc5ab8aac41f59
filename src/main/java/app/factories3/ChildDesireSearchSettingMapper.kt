/*
 * Builds the child-desire row of the search settings: the entity's optional child-desire value is
 * turned into labels by the label factory and wrapped in a plain item that is never premium-gated.
 */
package app.factories3

import app.notification.strings.IconIds
import app.resources.ids3.StringIds
import app.resources.ids.ViewIds
import app.translation.di.IncomeLabelFactory
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.SimpleSearchSettingsItem

class ChildDesireSearchSettingMapper(private val itemLabelFactory: IncomeLabelFactory) : SearchSettingsItemMapper {
    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem {
        val viewId = ViewIds.childDesire
        // A missing child desire yields an empty list, so the factory is still called and the row
        // still appears.
        val item = from.childDesire?.let {
            listOf(it.stringRes)
        } ?: emptyList()
        val items = itemLabelFactory.createLabel(viewId, item)

        return SimpleSearchSettingsItem(viewId, StringIds.childDesireTitle, items, IconIds.childDesire)
    }
}
