/*
 * Messaging callbacks that open a selected message, show status text flagged as an error or not,
 * and open a paywall.
 */
package messaging3

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.core.android.model.PaywallOrigin

interface MessagingNavigator {
    fun onMessageSelected(message: Message)
    fun showMessageStatus(isError: Boolean, statusText: String)
    fun openPaywall(paywallOrigin: PaywallOrigin)
}
