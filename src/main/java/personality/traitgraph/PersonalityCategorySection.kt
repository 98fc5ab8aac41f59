/*
 * Adds a personality category to a lazy list. A heading item shows the category name, then each
 * trait group gets one item drawn by PersonalityGroup on a colour scope built from the category.
 * Group and trait clicks pass the tapped group or trait to the caller's callbacks. Both the
 * heading and the groups use animateItem, so they animate when the list changes.
 */
package personality.traitgraph

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import analysis.CategoryScopeImpl as TraitGraphColors
import analysis.addAnalysisResultItem as resultItem
import translation.compose.semantics

/**
 * Draws the name full width in the highlight font with supportDark200. It is marked as an
 * accessibility heading and followed by 48 units of space.
 */
@Composable
private fun CategoryHeadline(text: String, modifier: Modifier = Modifier) {
    val textColor = DlsColor.supportDark200
    Text(
        text = text,
        modifier = modifier
            .padding(bottom = ComponentSizeTokens.componentSize48)
            .fillMaxWidth()
            .semantics { heading() },
        style = DlsFont.f300Highlight(textColor),
    )
}

internal fun LazyListScope.PersonalityCategorySection(item: PersonalityCategoryItem, onGroupClick: (PersonalityTraitGroupItem) -> Unit, onTraitClick: (PersonalityTraitItem) -> Unit) {
    resultItem(item) {
        CategoryHeadline(text = item.name, modifier = Modifier.animateItem())
    }
    // Keys come from the group identifier alone, so a group keeps its state and animation when its
    // index shifts. Every group shares one content type. The last group gets 8 units of bottom
    // padding and the others get 48; with three groups, only index 2 gets 8.
    items(
        count = item.groups.size,
        key = { groupKey(index = it, group = item.groups[it]) },
        contentType = { "category" },
        itemContent = { index: Int ->
            val group = item.groups[index]
            val colors = DlsTheme.colors
            val categoryColors = remember(item.identifier) {
                // This is rebuilt only when the category identifier changes, so the colors and
                // picture URLs read at that time stay in use until then.
                TraitGraphColors(item.identifier, colors, item.userPictureUrl, item.comparisonPictureUrl)
            }
            categoryColors.PersonalityGroup(
                group = group,
                modifier = Modifier.animateItem().padding(bottom = if (index == item.groups.lastIndex) ComponentSizeTokens.componentSize8 else ComponentSizeTokens.componentSize48),
                onGroupClick = {
                    onGroupClick(group)
                },
                onTraitClick = { onTraitClick(it) }
            )
        }
    )
}

// Stable lazy-list key for a trait group
private fun groupKey(index: Int, group: PersonalityTraitGroupItem): Any = "group_${group.identifier}"
