/*
 * Builds the big and small partner highlight cards by passing a highlight item into CydaLorBig or
 * CydaLorSmall together with an accessibility description and a similarity footer. Both entry
 * points build the description with createContentDescription: the item's label, then its text when
 * hasText is set, with a localized prefix added when isSimilarity is true. The footer slot gets
 * showSimilarityFooter, which is handed a spacer height, and the body slot gets a spacer from
 * PartnerCydaLorComposables. The big card sets the description through semantics on its modifier,
 * while the small card passes it to CydaLorSmall as a parameter.
 */
package app.lifestyle.highlight

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.ui.resources.R
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import styleguide.ktx.asColor
import spacers.ColumnVerticalSpacer

@Composable
fun PartnerCydaLorBig(
    highlight: CydaLorItem,
    modifier: Modifier = Modifier,
) {
    // This is computed during composition because createContentDescription calls stringResource,
    // which has to run inside a composable.
    val contentDescription = highlight.createContentDescription()
    CydaLorBig(
        highlight = highlight,
        modifier = modifier.semantics { this.contentDescription = contentDescription },
        bigHighlightFloatLambda = { spacerHeight: Dp ->
            showSimilarityFooter(highlight, spacerHeight)
        },
        bigHighlightBodyLambda = PartnerCydaLorComposables.bigWeightSpacer,
    )
}

@Composable
fun PartnerCydaLorSmall(
    highlight: CydaLorItem,
    viewScaling: FontScaling,
    modifier: Modifier = Modifier,
    content: @Composable() (BoxScope.() -> Unit) = PartnerCydaLorComposables.emptyContent,
    contentPadding: PaddingValues = PaddingValues(ComponentSizeTokens.instance.componentSize32),
    onClick: (() -> Unit)? = null,
) {
    val contentDescription = highlight.createContentDescription()
    val smallContentLambda = PartnerCydaLorComposables.smallWeightSpacer
    CydaLorSmall(
        highlight = highlight,
        modifier = modifier,
        fontScaling = viewScaling,
        contentDescription = contentDescription,
        floatLambda = content,
        bodyLambda = smallContentLambda,
        keepFloatLambda = { spacerHeight: Dp ->
            showSimilarityFooter(highlight, spacerHeight)
        },
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

// Spacer plus similarity tag, shown only for similarity highlights.
@Composable
private fun ColumnScope.showSimilarityFooter(highlight: CydaLorItem, spacerHeight: Dp) {
    // For a highlight that is not a similarity, nothing is emitted, so the footer adds no spacer
    // height.
    if (highlight.isSimilarity) {
        ColumnVerticalSpacer(spacerHeight)
        SimilarityTagLight(color = highlight.colors.main.asColor())
    }
}

@Composable
private fun CydaLorItem.createContentDescription(): String {
    // For example, label "Sofa" with text "Grey" and hasText true gives "Sofa, Grey", and a
    // similarity item then becomes the localized keyword followed by ": Sofa, Grey".
    val base = if (hasText) "${label}, $text" else label
    return if (isSimilarity) {
        "${stringResource(R.string.largeGalleryKeywordContentDescription)}: $base"
    } else {
        base
    }
}
