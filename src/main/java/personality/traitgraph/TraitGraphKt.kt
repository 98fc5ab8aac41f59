package personality.traitgraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import analysis.CategoryScope as PersonalityAnalysisScope
import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import lorrevio.ui.LegacyTraitGraph

/**
 * Public top-level value: changing it changes every file that imports it.
 */
val sidePadding = 16.dp

/**
 * The traits of one group as bars on the trait scale, drawn in the colour of the scope's category.
 */
@Composable
fun PersonalityAnalysisScope.TraitGroup(
    groupItem: PersonalityTraitGroupItem,
    modifier: Modifier = Modifier,
    onTraitClick: (trait: PersonalityTraitItem) -> Unit
) {
    // colorResId comes from the category scope, so the bar colour follows the receiver; call
    // TraitGroup inside that scope.
    LegacyTraitGraph(
        traitGroup = groupItem,
        color = colorResource(colorResId),
        modifier = modifier,
        onTraitClicked = onTraitClick
    )
}
