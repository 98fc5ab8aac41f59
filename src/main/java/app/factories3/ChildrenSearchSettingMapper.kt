/*
 * Builds the children row of the search settings: the entity's optional children value becomes a
 * zero- or one-element list, which the label factory turns into the item's labels, and the row is
 * never premium-gated.
 */
package app.factories3

import app.notification.strings.IconIds
import app.resources.ids3.StringIds
import app.resources.ids.ViewIds
import app.translation.di.IncomeLabelFactory
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.SimpleSearchSettingsItem

class ChildrenSearchSettingMapper(private val itemLabelFactory: IncomeLabelFactory) : SearchSettingsItemMapper {
    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem {
        // Null children gives an empty list rather than leaving the row out.
        val item = from.children?.let {
            listOf(it.stringRes)
        } ?: emptyList()
        val items = itemLabelFactory.createLabel(ViewIds.children, item)

        return SimpleSearchSettingsItem(ViewIds.children, StringIds.childrenTitle, items, IconIds.children)
    }
}
