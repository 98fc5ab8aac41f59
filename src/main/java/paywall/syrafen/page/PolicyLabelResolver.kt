/*
 * Picks the label resource for a product tab. A product whose policies pass either policy check
 * gets the shared policy label, and any other product keeps the position-specific default that the
 * caller passes in.
 */
package paywall.syrafen.page

import de.bravivan.paywall.inapppurchase.view.model.containsSyraFenPolicies
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import paywall.entrypoint.TranslationKeys
import paywall.uimodel.ProductViewUiData

fun resolveLabel(
    productViewUiData: ProductViewUiData,
    defaultLabelRes: Int,
): Int {
    // The product selector calls this once for each tab, so the three defaults are replaced
    // independently.
    return resolvePolicyLabel(productViewUiData, defaultLabelRes)
}

// Products carrying match-unlock or unlimited-communication policies use a dedicated label.
private fun resolvePolicyLabel(
    productViewUiData: ProductViewUiData,
    defaultLabelRes: Int,
): Int {
    // Either check alone is enough, so a product that has only unlimited-communication policies
    // still gets the policy label.
    return if (productViewUiData.policies.containsSyraFenPolicies() ||
        productViewUiData.policies.containsUnlimitedCommunicationPolicies()
    ) {
        TranslationKeys.syraFenPolicyLabel
    } else {
        defaultLabelRes
    }
}
