/*
 * Describes how one personality category is presented: label resource, identifier, optional
 * picture URLs and colours, with the graph colour resource derived from categoryId on every read.
 */
package analysis

import androidx.compose.ui.graphics.Color
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import personality.category.mapping.PersonalityCategoryColorResIdMapper

interface CategoryScope {
    val labelResId: Int

    val categoryId: PersonalityCategoryIdentifier

    val userPictureUrl: String?

    val comparisonPictureUrl: String?

    val backgroundColor: Color

    val contentColor: Color

    /** Colour resource of the category's graphs, derived from categoryId. */
    val colorResId: Int
        get() = PersonalityCategoryColorResIdMapper().map(categoryId)
}
