/*
 * Builds a paywall screen in Compose: a title, a product selector, then a card for the selected
 * product that cross-fades when the selection changes, followed by optional purchase-process info
 * and a teaser. `SyraFenPageState` supplies most building blocks, such as the discount tag, buy
 * button, benefits, terms and selector, and this code arranges them. Every user interaction leaves
 * as a `PaywallAction` through the single `handleUiEvent` callback. The header and price blocks
 * each replace their children's semantics with one combined content description, so a screen
 * reader hears each block as a single announcement.
 */
package app.paywall.iap

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import paywall.entrypoint.TranslationKeys
import paywall.syrafen.page.SyraFenPageState
import paywall.uimodel.ProductViewUiData
import app.resources14.ResourceIds
import app.ui.modifiers.paywallButtonModifier
import translator.rememberTranslator
import resources.stringResource
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.htmltext.TextLink
import app.htmltext.LinkClickableText
import app.util.noOp
import app.util3.Dummy
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import pricing.PriceTextBuilder
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXl2
import ui.spacers.columnSpacerXl3
import widgets.DlsCard

/**
 * Underlined text whose whole area is the tap target, because `clickable` is chained onto the
 * caller's modifier. A tap sends `OnShowInformationForPremiumPurchaseProcessClicked`.
 */
@Composable
fun InformationOnPurchaseProcess(
    handleUiEvent: (PaywallAction) -> Unit,
    modifier: Modifier
) {
    Text(
        stringResource(TranslationKeys.informationOnPurchaseProcess),
        modifier.clickable {
            handleUiEvent(PaywallAction.OnShowInformationForPremiumPurchaseProcessClicked)
        },
        textDecoration = TextDecoration.Underline,
        style = DlsFont.f075Default()
    )
}

@Composable
fun SyraFenInformationOnPurchaseProcess(
    handleUiEvent: (PaywallAction) -> Unit,
    modifier: Modifier
) {
    // Joins the purchase-info text, the separator and the product-info text with single spaces;
    // for pieces "A", "|" and "B" the result is "A | B". The two link segments below reuse the
    // same first and last strings, so both places must change together.
    val text = buildString {
        append(
            "${stringResource(TranslationKeys.syraFenPurchaseProcessInfo)} " +
                "${stringResource(ResourceIds.syraFenInfoSeparator)} " +
                "${stringResource(ResourceIds.syraFenProductInfo)}"
        )
    }

    // Each link carries a tag that the `when` maps to an action: "clickTag1" opens
    // purchase-process info and "clickTag2" opens product info. Any other tag does nothing, so tag
    // strings must match exactly between `annotations` and the `when`.
    LinkClickableText(
        text = text,
        annotations = listOf(
            TextLink(
                segment = stringResource(TranslationKeys.syraFenPurchaseProcessInfo),
                tag = "clickTag1"
            ),
            TextLink(
                segment = stringResource(ResourceIds.syraFenProductInfo),
                tag = "clickTag2"
            )
        ),
        modifier = modifier.fillMaxWidth(),
        style = DlsFont.f075Default()
    ) { tag ->
        when (tag) {
            "clickTag1" -> handleUiEvent(
                PaywallAction.OnShowInformationForSyraFenPurchaseProcessClicked
            )
            "clickTag2" -> handleUiEvent(
                PaywallAction.OnShowInformationForSyraFenProductClicked
            )
            else -> noOp()
        }
    }
}

/**
 * Shows the discount tag above the premium price and exposes both to accessibility only as the
 * combined text from `getSemanticText`.
 */
@Composable
private fun PriceBox(
    productViewUiData: ProductViewUiData,
    page: SyraFenPageState
) {
    val accessibilityPriceDescription =
        productViewUiData.getSemanticText()

    Column(
        modifier = Modifier.fillMaxWidth().clearAndSetSemantics {
            contentDescription = accessibilityPriceDescription
        }
    ) {
        // `align` comes from the `Column` scope, which centers the tag horizontally while the
        // price spans the full width.
        page.getDiscountTag(
            productViewUiData.discountTagItem,
            Modifier.align(Alignment.CenterHorizontally)
        )
        columnSpacerM()
        GalmeZaPricePremium(productViewUiData.galmeZaPricePremiumUiState)
    }
}

/**
 * Builds one spoken price string from the discount tag, monthly price, old struck-through price
 * (its accessibility variant), runtime price, additional text and legal disclaimer. The two
 * runtime price parts are concatenated without a separator, so "12" and ",99" become "12,99". It
 * must be composable because `rememberTranslator` is.
 */
@Composable
private fun ProductViewUiData.getSemanticText() =
    PriceTextBuilder(rememberTranslator())
        .setDiscountTag(discountTagItem)
        .setMonthlyProductPrice(monthlyPriceText)
        .setMonthlyOldProductPrice(
            strikeThroughPriceAccessibilityText
        )
        .setRuntimeProductPrice(
            galmeZaPricePremiumUiState.runtimePriceFirstPart +
                galmeZaPricePremiumUiState.runtimePriceSecondPart
        )
        .setAdditionalText(
            galmeZaPricePremiumUiState.priceAdditionalText
        )
        .setPriceLegalDisclaimer(
            galmeZaPricePremiumUiState.priceLegalDisclaimer
        )
        .build()

/**
 * Delegates drawing to the page with the buy-button text key and the paywall button styling added
 * to the caller's modifier; a click sends `OnBuyClicked`.
 */
@Composable
private fun BuyButton(
    handleUiEvent: (PaywallAction) -> Unit,
    page: SyraFenPageState,
    modifier: Modifier
) {
    page.getBuyButton(
        buttonTextRes = TranslationKeys.buyButtonText,
        modifier = modifier.paywallButtonModifier()
    ) {
        handleUiEvent(PaywallAction.OnBuyClicked)
    }
}

/**
 * Renders the product header plus benefits and gathers their texts into one accessibility
 * description.
 */
@Composable
private fun HeaderAndBenefits(
    productViewUiData: ProductViewUiData,
    page: SyraFenPageState,
    handleUiEvent: (PaywallAction) -> Unit
) {
    val headerUiState =
        productAvailabilityToProductHeader(
            productViewUiData.productAvailability,
            productViewUiData.productName
        )

    // Accessibility description; the headline and benefit texts are appended as they are reported.
    var headerText by remember {
        // Starts as title, selection title and second selection title joined by spaces and ending
        // in a period. `remember` has no keys, so this initial string is computed only once for
        // this composition.
        mutableStateOf(
            "${headerUiState.title} ${headerUiState.selectionTitle} " +
                "${headerUiState.selectionTitleSecond}."
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth().clearAndSetSemantics {
            // Reading the `headerText` state here means each appended text updates the description
            // on the next recomposition.
            contentDescription = headerText
        }
    ) {
        renderProductHeader(header = headerUiState)
        Dummy()
        columnSpacerM()
        // Non-empty headline text is appended after a space; for example "T S1 S2." plus
        // "Benefits" becomes "T S1 S2. Benefits".
        page.getProductBenefitsHeadline { appendedText ->
            if (appendedText.length > 0) {
                headerText = "$headerText $appendedText"
            }
        }
        // Unlike the headline check, `isNotBlank` also skips whitespace-only benefit texts.
        page.getProductBenefits(handleUiEvent) { appendedBenefitText ->
            if (appendedBenefitText.isNotBlank()) {
                headerText = "$headerText $appendedBenefitText"
            }
        }
        columnSpacerXl()
    }
}

/**
 * `handleUiEvent` defaults to an empty lambda, so callers that omit it get a screen whose actions
 * do nothing.
 */
@Composable
fun GalmeZaScreenContent(
    productsPage: SyraFenPageState,
    handleUiEvent: (PaywallAction) -> Unit = {}
) {
    MaterialTheme {
        Column {
            Text(
                text = stringResource(productsPage.pageTitleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ComponentSizeTokens.componentSize16),
                textAlign = TextAlign.Center,
                style = DlsFont.f100Default()
            )
            columnSpacerM()
            productsPage.getProductSelector(handleUiEvent)
            columnSpacerM()
            // The selection is read once. `Crossfade` uses it as its target and fades linearly to
            // a new card when it changes. Inside the lambda, `productViewUiData` is the product
            // whose card is being drawn, which during a fade can still be the previous one.
            val selectedProduct = productsPage.selectedProduct
            Crossfade(
                selectedProduct,
                animationSpec = tween(easing = LinearEasing),
                label = "productAnimation"
            ) { productViewUiData ->
                DlsCard(
                    modifier = Modifier
                        .padding(horizontal = ComponentSizeTokens.componentSize16),
                    shape = AppShapes.cardShape(),
                    containerColor = DlsColor.getSupportDark600(),
                    elevation = 0.dp
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        HeaderAndBenefits(productViewUiData, productsPage, handleUiEvent)
                        Dummy()
                        PriceBox(productViewUiData, productsPage)
                        // The terms block receives the legal text of the product shown in this
                        // card.
                        productsPage.getTermsAndConditions(
                            productLawTextUiData = productViewUiData.lawTextUiState,
                            handleUiEvent
                        )
                        columnSpacerXl()
                        BuyButton(
                            handleUiEvent,
                            productsPage,
                            Modifier.align(Alignment.CenterHorizontally)
                        )
                        columnSpacerXl2()
                    }
                }
            }
            // This check uses `selectedProduct` outside the `Crossfade`, so the info section
            // appears or disappears at once, without a fade.
            if (selectedProduct.isShowInformationOnPurchaseProcess) {
                columnSpacerXl()
                productsPage.getInformationOnPurchaseProcess(handleUiEvent)
            }
            // The teaser is requested for every selection, after the optional info section.
            productsPage.getPaywallTeaser(handleUiEvent)
            columnSpacerXl3()
        }
    }
}
