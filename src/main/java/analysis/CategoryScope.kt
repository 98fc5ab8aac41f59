package analysis

import androidx.compose.ui.graphics.Color
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

/**
 * Category-specific data and colours available to content drawn for one personality category.
 */
interface CategoryScope {
    val labelResId: Int

    val categoryId: PersonalityCategoryIdentifier

    val userPictureUrl: String?

    val comparisonPictureUrl: String?

    val backgroundColor: Color

    val contentColor: Color
}
