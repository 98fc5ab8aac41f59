/*
 * Renders one personality trait group as a rounded card with a header showing the group's icon and
 * name, followed by its traits. PersonalityGroup is an extension on the analysis scope, which
 * supplies the card's backgroundColor. It passes group clicks to GroupHeader and trait clicks to
 * TraitGroup. In the header, a tooltip state and a coroutine scope are remembered together so the
 * click handler can call onGroupClick and then show the description tooltip. Groups with an empty
 * description get neither click handling nor a tooltip.
 */
package personality.traitgraph

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.modifiers.appClickable
import app.ui.modifiers.thenIf
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import kotlinx.coroutines.launch
import personality.category.mapping.PersonalityTraitGroupResIdMapper
import personality.resources.AndroidStrings
import analysis.CategoryScope as PersonalityAnalysisScope
import translation.compose.semantics
import resources.stringResource
import tooltip.InfoTooltip
import uicomponents.tooltip.rememberTooltipState

@Composable
fun PersonalityAnalysisScope.PersonalityGroup(
    group: PersonalityTraitGroupItem,
    modifier: Modifier = Modifier,
    onGroupClick: () -> Unit,
    onTraitClick: (trait: PersonalityTraitItem) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.groupSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clip(AppShapes.large)
            .background(color = backgroundColor)
    ) {
        GroupHeader(
            item = group,
            onGroupClick = onGroupClick
        )
        // The horizontal indent matches the start and end padding of the header content, so traits
        // line up with the icon and name.
        TraitGroup(
            groupItem = group,
            modifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize20),
            onTraitClick = onTraitClick
        )
    }
}

@Composable
private fun GroupHeader(
    item: PersonalityTraitGroupItem,
    onGroupClick: () -> Unit,
) {
    // This state is shared by the click handler and InfoTooltip, so clicking the header opens the
    // same tooltip that InfoTooltip displays.
    val tooltipState = rememberTooltipState()
    // Showing the tooltip is launched in this composition-bound scope instead of running inside
    // the click lambda itself.
    val coroutineScope = rememberCoroutineScope()

    // Only groups with a description are clickable; a click also opens the description tooltip.
    Box(
        modifier = Modifier.thenIf(item.description.isNotEmpty()) {
            val clickLabel = stringResource(
                AndroidStrings.strings_feature_soldafen_group_info_click_label
            )
            appClickable(clickLabel) {
                onGroupClick()
                // The group callback runs first. The launch returns at once, so onGroupClick never
                // waits for the tooltip to appear.
                coroutineScope.launch { tooltipState.show() }
            }
        }
    ) {
        // This is the same condition as the clickable modifier, so the tooltip exists only when a
        // header click can open it.
        if (item.description.isNotEmpty()) {
            InfoTooltip(
                item.name,
                item.description,
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(ComponentSizeTokens.tooltipPadding),
                false,
                tooltipState
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.contentSpacing),
            modifier = Modifier.padding(
                start = ComponentSizeTokens.componentSize20,
                top = ComponentSizeTokens.contentSpacing,
                end = ComponentSizeTokens.componentSize20
            )
        ) {
            val resIdMapper = remember { PersonalityTraitGroupResIdMapper() }
            // The mapper is created once, and the icon resource is looked up again only when the
            // group's identifier changes, not on every recomposition.
            val iconResId = remember(item.identifier) { resIdMapper.map(item.identifier) }

            Icon(
                imageVector = ImageVector.vectorResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = ComponentSizeTokens.iconTopPadding)
                    .size(iconSize)
                    .align(Alignment.CenterHorizontally),
                tint = DlsColor.getSupportDark200()
            )

            Text(
                text = item.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { invisibleToUser() },
                textAlign = TextAlign.Center,
                style = DlsFont.f100Highlight()
            )
        }
    }
}

val iconSize = 22.dp
private val headerMinHeight = 48.dp
