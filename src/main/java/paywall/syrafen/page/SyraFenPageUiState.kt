/*
 * Implements the page state for this paywall by holding three products, a terms item and an
 * optional discount date, and by drawing each section through shared factories. Where a factory
 * needs page data, it receives `this` rather than single fields. The selected product is derived
 * on every read from the products' `isSelected` flags. Events never change this object.
 * Interactive sections forward them through the `handleUiEvent` or `clickListener` lambdas that
 * the caller provides.
 */
package paywall.syrafen.page

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import app.paywall.iap.BuyButtonFactory
import app.paywall.iap.InformationPurchaseProcessFactory
import app.paywall.producttabs.ProductRadioGroup
import app.paywall.producttabs.ProductTabBrushFactory
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import paywall.benefits.ProductBenefitsFactory
import paywall.discount.tag.DiscountTagFactory
import paywall.entrypoint.TranslationKeys
import paywall.teaser.GalviLioFactory
import paywall.terms.TermsAndConditionsFactory
import paywall.uimodel.ProductLawTextUiData
import paywall.uimodel.ProductViewUiData
import paywall.uimodel.TermsAndConditionsUiItem
import java.util.Date

@Immutable
data class SyraFenPageUiState(
    override val productLeft: ProductViewUiData,
    override val productMiddle: ProductViewUiData,
    override val productRight: ProductViewUiData,
    override val galmeZaTermsAndConditionsUiState: TermsAndConditionsUiItem,
    val discountValidThruDate: Date?
) : SyraFenPageState{
    @Composable
    fun getProductTabBrush(): Brush =
        ProductTabBrushFactory().createForMatchUnlocks()

    @Composable
    fun getSelectedProductTint(): Color =
        DlsColor.getMatchUnlockproductTabArrow()

    @get:StringRes
    override val pageTitleRes: Int
        get() = TranslationKeys.syraFenPageTitle

    /**
     * Left is checked first and right second, and middle is the fallback. If no product is
     * flagged, middle is returned. If both left and right are flagged, left wins.
     */
    override val selectedProduct: ProductViewUiData
        get() = when {
            productLeft.isSelected -> productLeft
            productRight.isSelected -> productRight
            else -> productMiddle
        }

    @Composable
    override fun getProductSelector(handleUiEvent: (PaywallAction) -> Unit) {
        // The 16 token is applied on both horizontal sides of the radio group.
        val paddingModifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize16)
        // The brush and tint are rebuilt from the helper methods on each composition. Each
        // position gets a fixed title key.
        ProductRadioGroup(
            productLeft = productLeft,
            productMiddle = productMiddle,
            productRight = productRight,
            modifier = paddingModifier,
            handleUiEvent = handleUiEvent,
            productTabBrush = getProductTabBrush(),
            selectedProductTint = getSelectedProductTint(),
            productLabel =  TranslationKeys.syraFenOneWeekTitle,
            productLabelMiddle = TranslationKeys.syraFenOneMonthTitle,
            productLabelRight = TranslationKeys.syraFenThreeMonthsTitle
        )
    }

    @Composable
    override fun getDiscountTag(
        iapDiscountTag: IapDiscountTag,
        modifier: Modifier
    ) {
        // This page uses the premium variant of the discount tag.
        DiscountTagFactory().createForPremium(iapDiscountTag, modifier)
    }

    @Composable
    override fun getProductBenefits(
        handleUiEvent: (PaywallAction) -> Unit,
        contentDescriptionCallback: (String) -> Unit
    ) {
        // Passing the whole state lets the factory read whatever product data it needs.
        // `handleUiEvent` is not forwarded.
        ProductBenefitsFactory.renderSyraFen(this, contentDescriptionCallback)
    }

    @Composable
    override fun getTermsAndConditions(
        productLawTextUiData: ProductLawTextUiData,
        handleUiEvent: (PaywallAction) -> Unit
    ) {
        // The whole state is passed so the factory can reach its terms item alongside the law
        // text.
        TermsAndConditionsFactory.createForSyraFen(productLawTextUiData, this, handleUiEvent)
    }

    @Composable
    override fun getPaywallTeaser(handleUiEvent: (PaywallAction) -> Unit) {
        GalviLioFactory.render(handleUiEvent = handleUiEvent)
    }

    @Composable
    override fun getBuyButton(
        buttonTextRes: Int,
        modifier: Modifier,
        clickListener: () -> Unit,
    ) {
        // The factory call's result is returned, which is `Unit` because this is a composable with
        // no return type.
        return  BuyButtonFactory().createForMatchUnlocks(onClick = clickListener, buttonTextRes = buttonTextRes, modifier = modifier)
    }
    @Composable
    override fun getProductBenefitsHeadline(contentDescriptionCallback: (String) -> Unit) {
        val buyPremiumHeadline = stringResource(TranslationKeys.syraFenBenefitsHeadline)
        // Keyed on the resolved text, the effect runs the callback once when the headline enters
        // composition. It runs again only if that string changes, not on every recomposition. A
        // full stop is appended to the text passed to the callback, but not to the text shown on
        // screen.
        LaunchedEffect(buyPremiumHeadline) {
            contentDescriptionCallback("$buyPremiumHeadline.")
        }
        Text(
            text = buyPremiumHeadline,
            modifier = Modifier.padding(
                start = ComponentSizeTokens.componentSize16,
                end = ComponentSizeTokens.componentSize16,
                bottom = ComponentSizeTokens.componentSize16,
            ),
            style = DlsFont.f075Highlight()
        )
    }

    @Composable
    override fun getInformationOnPurchaseProcess(handleUiEvent: (PaywallAction) -> Unit) {
        // This simply delegates to the factory's variant for this page, with the caller's event
        // handler.
        return InformationPurchaseProcessFactory.createForSyraFen(handleUiEvent)
    }
}
