/*
 * Converts a subscription status response into the domain PaymentSubscriptionStatus. It copies the
 * button flag as is and parses the type name into the SubscriptionType enum.
 */
package payment.subscription.status

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.model.status.SubscriptionType
import de.bravivan.payment.status.data.model.PaymentSubscriptionStatusResponse

class PaymentSubscriptionResponseMapper : Mapper<PaymentSubscriptionStatusResponse, PaymentSubscriptionStatus> {

    override fun map(from: PaymentSubscriptionStatusResponse): PaymentSubscriptionStatus {
        return PaymentSubscriptionStatus(
            showManageSubscriptionButton = from.showManageSubscriptionButton,
            subscriptionType = try {
                // valueOf requires an exact, case-sensitive constant name. A null type becomes "",
                // which no enum constant can match, so both null and unrecognised names throw and
                // fall back to UNKNOWN.
                SubscriptionType.valueOf(from.subscriptionType ?: "")
            } catch (e: IllegalArgumentException) {
                SubscriptionType.UNKNOWN
            }
        )
    }
}
