/*
 * Carries the acceptance states, legal type, raw terms text and alert flag that the terms mapper
 * turns into a terms-and-conditions UI item.
 */
package app.brand

import de.bravivan.paywall.inapppurchase.domain.model.AcceptanceState
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType

data class PaywallLegalTypeToGalmeZaTermsAndConditionsUiStateMapperInput(
    val isTermsAndConditionAccepted: AcceptanceState,
    val isAdditionalLegalConditionAccepted: AcceptanceState,
    val paywallType: PaywallLegalType,
    val termsAndConditionText: String,
    val showTermsAndConditionsAlert: Boolean
)
