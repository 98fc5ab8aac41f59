package app.paywall.producttabs

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import paywall.uimodel.ProductViewUiData
import resources.stringResource

/**
 * The same shape is used for the border, so the corners of the outline and of the tab match.
 */
private val tabShape = RoundedCornerShape(8.dp)
private val tabSpacing = 8.dp
private val tabPadding = 8.dp

/**
 * The bodies a product tab can take, in the order they are asked: the first whose check answers
 * true for the product draws the tab; the fallback draws it when none does.
 */
private val contentFactories: List<ContentFactory> = listOf(
    PremiumWithUnlimitedCommunicationContentFactory(),
    PremiumWithoutMessagingAndSyraFenContentFactory(),
    PremiumContentFactory(),
    SyraFenContentFactory(),
)
/**
 * Used when no factory in the list answers true, so every tab draws a body.
 */
private val fallbackContentFactory: ContentFactory = PremiumFallbackContentFactory()

/**
 * The promo tags a product tab can show: the first whose policy check answers true for the
 * product's policies draws its tag (each shows it only while the product marks it visible).
 */
private val promoTagFactories: List<PromoTagFactory> = listOf(
    PremiumSubscriptionVisiblePromoTagFactory(),
    PremiumWithoutMessagingAndUnlimitedCommunicationPromoTagFactory(),
)

/**
 * Three product tabs side by side; a tap on a tab sends PaywallAction.OnProductClicked with the
 * product's id. Each tab is headed by its label, the label of the selected tab is tinted with
 * selectedProductTint and its border drawn with productTabBrush.
 */
@Composable
fun ProductRadioGroup(
    productLeft: ProductViewUiData,
    productMiddle: ProductViewUiData,
    productRight: ProductViewUiData,
    modifier: Modifier = Modifier,
    handleUiEvent: (PaywallAction) -> Unit,
    productTabBrush: Brush,
    selectedProductTint: Color,
    @StringRes productLabel: Int,
    @StringRes productLabelMiddle: Int,
    @StringRes productLabelRight: Int,
) {
    // Each tab has weight 1, so the three tabs share the width that is left after two 8 dp gaps.
    // For example, 344 dp gives 328 / 3 dp per tab.
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(tabSpacing)
    ) {
        // The left tab uses productLabel, which has no Left suffix.
        ProductTab(productLeft, productLabel, handleUiEvent, productTabBrush, selectedProductTint)
        ProductTab(productMiddle, productLabelMiddle, handleUiEvent, productTabBrush, selectedProductTint)
        ProductTab(productRight, productLabelRight, handleUiEvent, productTabBrush, selectedProductTint)
    }
}

@Composable
private fun RowScope.ProductTab(
    product: ProductViewUiData,
    @StringRes labelRes: Int,
    handleUiEvent: (PaywallAction) -> Unit,
    productTabBrush: Brush,
    selectedProductTint: Color,
) {
    // This can be null, and then no tag is drawn and the tag adds nothing to the description.
    val promoTagFactory = promoTagFactories.firstOrNull { it.hasNoPolicies(product.policies) }
    // List order decides the outcome. Moving a factory earlier lets it take products that a later
    // one would have drawn.
    val contentFactory = contentFactories.firstOrNull { it.hasNonMonthlyUnit(product) } ?: fallbackContentFactory
    val label = stringResource(labelRes)
    val promoTagDescription = promoTagFactory?.getContentDescription(product).orEmpty()
    val borderBrush = if (product.isSelected) productTabBrush else SolidColor(DlsColor.getSupportDark400())
    // The border comes before clickable and padding, so the tap area and the outline cover the
    // whole tab, including its padding.
    Column(
        modifier = Modifier
            .weight(1f)
            .border(if (product.isSelected) 2.dp else 1.dp, borderBrush, tabShape)
            .clickable { handleUiEvent(PaywallAction.OnProductClicked(product.id)) }
            .semantics(mergeDescendants = true) {
                // Descendants are merged, so a screen reader announces the tab as one node with
                // this selected state.
                selected = product.isSelected
                // Empty parts are dropped, so a tab with no promo tag reads only its label, with
                // no trailing space.
                contentDescription = listOf(label, promoTagDescription).filter { it.isNotEmpty() }.joinToString(" ")
            }
            .padding(tabPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        promoTagFactory?.create(product, productTabBrush)
        // An empty label string draws no Text, so no empty line is left between the tag and the
        // body.
        if (label.isNotEmpty()) {
            val labelColor = if (product.isSelected) selectedProductTint else DlsColor.getSupportDark300()
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = DlsFont.f050Default(labelColor)
            )
        }
        // The body is always drawn last, below the tag and the label.
        contentFactory.create(product)
    }
}
