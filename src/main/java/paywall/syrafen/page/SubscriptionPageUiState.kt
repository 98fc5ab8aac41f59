/*
 * Holds the three subscription products, the terms item and an optional discount end date, and
 * draws each part of the page as a composable for a SyraFenPageState host. The product selector
 * passes each product through resolveLabel with its own default label, together with the premium
 * tab brush and gradient tint. Benefits and terms are handed to factories along with this state,
 * so they read the same products. The teaser and the benefits headline draw nothing; the headline
 * text is added to each benefit's content description instead.
 */
package paywall.syrafen.page

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.paywall.iap.BuyButtonFactory
import app.paywall.iap.InformationPurchaseProcessFactory
import app.paywall.producttabs.ProductRadioGroup
import app.paywall.producttabs.ProductTabBrushFactory
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import resources.stringResource
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import paywall.benefits.ProductBenefitsFactory
import paywall.discount.tag.DiscountTagFactory
import paywall.entrypoint.TranslationKeys
import paywall.terms.TermsAndConditionsFactory
import paywall.uimodel.ProductLawTextUiData
import paywall.uimodel.ProductViewUiData
import paywall.uimodel.TermsAndConditionsUiItem
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import java.util.Date

data class SubscriptionPageUiState(
    override val productLeft: ProductViewUiData,
    override val productMiddle: ProductViewUiData,
    override val productRight: ProductViewUiData,
    override val galmeZaTermsAndConditionsUiState: TermsAndConditionsUiItem,
    val discountValidThruDate: Date?,
) : SyraFenPageState {

    @Composable
    fun getProductTabBrush(): Brush = ProductTabBrushFactory().createForPremium()

    @Composable
    fun getSelectedProductTint(): Color = DlsColor.instance.gradient

    @Composable
    override fun getProductSelector(
        handleUiEvent: (PaywallAction) -> Unit,
    ) {
        // The horizontal padding is applied to the whole radio group, not to each tab.
        val horizontalPaddingModifier = Modifier
            .padding(horizontal = ComponentSizeTokens.instance.componentSize16)
        ProductRadioGroup(
            productLeft = productLeft,
            productMiddle = productMiddle,
            productRight = productRight,
            modifier = horizontalPaddingModifier,
            handleUiEvent = handleUiEvent,
            productTabBrush = getProductTabBrush(),
            selectedProductTint = getSelectedProductTint(),
            productLabel = resolveLabel(productLeft, TranslationKeys.leftProductLabel),
            productLabelMiddle = resolveLabel(productMiddle, TranslationKeys.middleProductLabel),
            productLabelRight = resolveLabel(productRight, TranslationKeys.rightProductLabel),
        )
    }

    @Composable
    override fun getDiscountTag(
        iapDiscountTag: IapDiscountTag,
        modifier: Modifier,
    ) {
        // The caller supplies both the tag data and the modifier, so placement is decided outside
        // this state.
        DiscountTagFactory()
            .createForSyraFen(
                iapDiscountTag = iapDiscountTag,
                modifier = modifier
            )
    }

    // Prefixes a non-blank description with the headline; blank descriptions are passed through unchanged.
    private fun appendDescription(
        heading: String,
        contentDescriptionCallback: (String) -> Unit,
        description: String,
    ) {
        // For example, heading "Benefits" and description "Unlimited chats" give "Benefits.
        // Unlimited chats.".
        contentDescriptionCallback(
            if (description.isNotBlank()) {
                "$heading. $description."
            } else {
                description
            }
        )
    }

    @Composable
    override fun getProductBenefits(
        handleUiEvent: (PaywallAction) -> Unit,
        contentDescriptionCallback: (String) -> Unit,
    ) {
        // The headline is resolved once here, so the callback lambda below only captures a plain
        // string.
        val headlineContentDescription =
            stringResource(TranslationKeys.productBenefitsHeadline)
        // The whole state is passed as the first argument, so the factory can read the products
        // from this object.
        ProductBenefitsFactory.renderSubscriptionProducts(
            this,
            handleUiEvent,
        ) { description ->
            appendDescription(headlineContentDescription, contentDescriptionCallback, description)
        }
    }

    /**
     * The title is a plain getter with no composable call, so it can be read outside composition.
     */
    override val pageTitleRes get() = TranslationKeys.subscriptionPageTitle

    @Composable
    override fun getTermsAndConditions(
        productLawTextUiData: ProductLawTextUiData,
        handleUiEvent: (PaywallAction) -> Unit,
    ) {
        // Passing this as the uiState gives the terms factory the same products and the terms item
        // held here.
        TermsAndConditionsFactory
            .createForPremium(
                productLawTextUiData = productLawTextUiData,
                uiState = this,
                handleUiEvent = handleUiEvent,
            )
    }

    /**
     * This override draws nothing, so the page shows no teaser for this state.
     */
    @Composable
    override fun getPaywallTeaser(handleUiEvent: (PaywallAction) -> Unit) = Unit

    /**
     * Left is checked first, then right. If both are selected, left wins, and if none is selected,
     * middle is returned.
     */
    override val selectedProduct get() = when {
        productLeft.isSelected -> productLeft
        productRight.isSelected -> productRight
        else -> productMiddle
    }

    @Composable
    override fun getBuyButton(@StringRes textRes: Int, modifier: Modifier, clickListener: () -> Unit) {
        // The text resource and click handler are forwarded unchanged, so the caller decides the
        // label and the action.
        BuyButtonFactory().createForPremium(
            clickListener = clickListener,
            textRes = textRes,
            modifier = modifier
        )
    }

    @Composable
    override fun getProductBenefitsHeadline(contentDescriptionCallback: (String) -> Unit) = Unit

    @Composable
    override fun getInformationOnPurchaseProcess(handleUiEvent: (PaywallAction) -> Unit) {
        InformationPurchaseProcessFactory
            .createForPremium(handleUiEvent)
    }
}
