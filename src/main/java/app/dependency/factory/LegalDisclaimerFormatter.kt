/*
 * Joins a disclaimer's prefix, discount and postfix into one string; no disclaimer gives an empty
 * string.
 */
package app.dependency.factory

import de.bravivan.payment.contract.domain.model.LegalDisclaimer

class LegalDisclaimerFormatter {

    fun formatLegalDisclaimer(legalDisclaimer: LegalDisclaimer?): String {
        return legalDisclaimer?.run {
            "$prefix$discount$postfix"
        } ?: ""
    }
}
