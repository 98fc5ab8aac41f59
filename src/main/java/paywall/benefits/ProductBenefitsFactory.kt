/*
 * Chooses which benefits composable a paywall page shows and builds its input. The SyraFen page
 * always gets three benefit entries built from the left, middle and right product slots. A
 * subscription page checks the selected product's policies: if either policy check matches, only
 * that product goes to the tiered view; otherwise the three slots go to the premium view. Both
 * callbacks are passed through unchanged.
 */
package paywall.benefits

import androidx.compose.runtime.Composable
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import de.bravivan.paywall.inapppurchase.view.model.containsSyraFenPolicies
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import paywall.syrafen.page.SyraFenPageState
import paywall.syrafen.page.SyraFenPageUiState
import paywall.syrafen.page.SubscriptionPageUiState

object ProductBenefitsFactory {
    /**
     * Keeps the left, middle and right order, and each entry copies only that slot's bullet points
     * and selection flag.
     */
    private fun createBenefits(uiData: SyraFenPageState): List<ProductBenefitsParam> = listOf(
        ProductBenefitsParam(bulletPoints = uiData.productLeft.bulletPoints, isSelected = uiData.productLeft.isSelected),
        ProductBenefitsParam(bulletPoints = uiData.productMiddle.bulletPoints, isSelected = uiData.productMiddle.isSelected),
        ProductBenefitsParam(bulletPoints = uiData.productRight.bulletPoints, isSelected = uiData.productRight.isSelected),
    )

    /**
     * Returns true when either policy check matches, so a product with just one of the two kinds
     * still counts.
     */
    private fun hasUnlockPolicy(uiData: SubscriptionPageUiState): Boolean {
        val policies = uiData.selectedProduct.policies
        return policies.containsSyraFenPolicies() || policies.containsUnlimitedCommunicationPolicies()
    }

    @Composable
    fun renderSyraFen(
        uiData: SyraFenPageUiState,
        contentDescriptionCallback: (String) -> Unit,
    ) {
        // SyraFenPageUiState is accepted here as a SyraFenPageState, so it must provide the three
        // product slots.
        val benefits = createBenefits(uiData)
        ProductBenefitsForSyraFen(benefits = benefits, contentDescriptionCallback = contentDescriptionCallback)
    }

    @Composable
    fun renderSubscriptionProducts(
        uiData: SubscriptionPageUiState,
        handleUiEvent: (PaywallAction) -> Unit,
        contentDescriptionCallback: (String) -> Unit,
    ) {
        // Each recomposition runs this check again, so changing the selected product can switch
        // between the tiered and premium views.
        if (hasUnlockPolicy(uiData)) {
            ProductBenefitsForTieredSub(
                productViewData = uiData.selectedProduct,
                handleUiEvent = handleUiEvent,
                contentDescriptionCallback = contentDescriptionCallback,
            )
        } else {
            // uiData is passed where a SyraFenPageState is expected, so
            // SubscriptionPageUiState must provide the three product slots.
            val benefits = createBenefits(uiData)
            ProductBenefitsForPremium(benefits = benefits, contentDescriptionCallback = contentDescriptionCallback)
        }
    }
}
