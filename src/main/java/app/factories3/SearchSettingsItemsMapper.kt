package app.factories3

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem

/**
 * The map keys set the display order of the rows, not which mapper applies.
 */
class SearchSettingsItemsMapper(private val injectors: Map<Int, SearchSettingsItemMapper>) {

    // Mappers run in the order of their keys; a mapper returning null adds no item.
    fun toSearchSettingsItems(from: SearchSettingsEntity) = injectors.entries.sortedWith(MapKeyComparator())
            .mapNotNull { (_, injector) -> injector.toSearchSettingsItem(from) }


    /**
     * Sorts entries by ascending key, so key 1 comes before key 2 whatever order the map keeps.
     */
    private class MapKeyComparator : Comparator<Map.Entry<Int, SearchSettingsItemMapper>> {
        override fun compare(o1: Map.Entry<Int, SearchSettingsItemMapper>, o2: Map.Entry<Int, SearchSettingsItemMapper>): Int {
            return compareValues(o1.key, o2.key)
        }
    }
}
