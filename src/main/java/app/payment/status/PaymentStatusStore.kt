/*
 * Holds the current payment subscription status in an atomic reference, so reads and writes from
 * different threads see whole values. reset puts the default subscription back.
 */
package app.payment.status

import reset.Resettable

import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.model.status.defaultPaymentSubscription

import java.util.concurrent.atomic.AtomicReference

class PaymentStatusStore : Resettable {
    private val status = AtomicReference(defaultPaymentSubscription)

    fun getStatus(): PaymentSubscriptionStatus = status.get()

    fun setStatus(value: PaymentSubscriptionStatus) {
        status.set(value)
    }

    override fun reset() {
        status.set(defaultPaymentSubscription)
    }
}
