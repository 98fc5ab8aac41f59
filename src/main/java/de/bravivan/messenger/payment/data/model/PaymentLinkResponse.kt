/*
 * Wraps the Payment object returned by the paywall link endpoint.
 */
package de.bravivan.messenger.payment.data.model

class PaymentLinkResponse(
    val payment: Payment,
)
