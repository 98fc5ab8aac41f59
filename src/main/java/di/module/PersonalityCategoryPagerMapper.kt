/*
 * Builds a category pager item from a personality, turning each category into an item with the
 * injected category mapper.
 */
package di.module

import de.bravivan.soldafen.core.view.model.CategoryPagerItem
import de.bravivan.soldafen.domain.model.Personality
import personality.mapping.PersonalityCategoryItemMapper

class PersonalityCategoryPagerMapper(
    private val personalityCategoryMapper: PersonalityCategoryItemMapper,
) {
    fun mapToPagerItem(personality: Personality): CategoryPagerItem {
        // At most the first four categories are kept, so a personality with fewer yields fewer
        // items.
        val categoryItems = personality.categories.take(4)
            .map { personalityCategoryMapper.map(it, null, null) }

        return CategoryPagerItem(categoryItems, 0)
    }
}
