/*
 * Joins a server legal disclaimer's prefix, discount and postfix into one string. It returns an
 * empty string when there is no disclaimer.
 */
package de.bravivan.messenger.payment.inapppurchase.domain

import de.bravivan.messenger.payment.inapppurchase.data.model.LegalDisclaimerResponse

internal class PaywallLegalDisclaimerFactory {

    fun create(legalDisclaimer: LegalDisclaimerResponse?): String {
        return if (legalDisclaimer != null) {
            legalDisclaimer.prefix + legalDisclaimer.discount + legalDisclaimer.postfix
        } else {
            ""
        }
    }
}
