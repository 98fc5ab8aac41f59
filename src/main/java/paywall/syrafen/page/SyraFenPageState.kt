/*
 * Defines the state contract for one paywall page: a title string resource, three product slots
 * with a derived selected product, a terms item, and composable slots that each draw one page
 * section. Callers pass a `PaywallAction` handler into the interactive slots, so user events flow
 * back out through that lambda rather than being handled by the state.
 */
package paywall.syrafen.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import paywall.uimodel.ProductLawTextUiData
import paywall.uimodel.ProductViewUiData
import paywall.uimodel.TermsAndConditionsUiItem

sealed interface SyraFenPageState {
    val pageTitleRes: Int

    val productLeft: ProductViewUiData
    val productMiddle: ProductViewUiData
    val productRight: ProductViewUiData

    /**
     * Which of the three products counts as selected is decided by each implementation.
     */
    val selectedProduct: ProductViewUiData

    @Composable
    fun getProductSelector(handleUiEvent: (PaywallAction) -> Unit)

    @Composable
    fun getDiscountTag(
        iapDiscountTag: IapDiscountTag,
        modifier: Modifier
    )

    @Composable
    fun getProductBenefits(
        handleUiEvent: (PaywallAction) -> Unit,
        contentDescriptionCallback: (String) -> Unit,
    )

    val galmeZaTermsAndConditionsUiState: TermsAndConditionsUiItem

    /** The terms item under the name the terms factory reads it by. */
    val termsUiState: TermsAndConditionsUiItem
        get() = galmeZaTermsAndConditionsUiState

    @Composable
    fun getTermsAndConditions(
        productLawTextUiData: ProductLawTextUiData,
        handleUiEvent: (PaywallAction) -> Unit
    )

    @Composable
    fun getPaywallTeaser(
        handleUiEvent: (PaywallAction) -> Unit,
    )

    /**
     * The caller supplies the label resource and the click handler, so the purchase logic stays
     * outside the button.
     */
    @Composable
    fun getBuyButton(
        buttonTextRes: Int,
        modifier: Modifier,
        clickListener: () -> Unit,
    )

    @Composable
    fun getProductBenefitsHeadline(contentDescriptionCallback: (String) -> Unit)

    @Composable
    fun getInformationOnPurchaseProcess(handleUiEvent: (PaywallAction) -> Unit)
}
