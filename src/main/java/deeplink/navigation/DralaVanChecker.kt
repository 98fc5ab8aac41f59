/*
 * Sets a check-then-navigate contract for deeplink destinations, and throwNotImplemented fails
 * with a message telling callers to call canNavigate first. UnimplementedCallException extends
 * Throwable, so catch blocks that catch only Exception miss it.
 */
package deeplink.navigation

import android.content.Context
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination

interface DralaVanChecker {

    class UnimplementedCallException(message: String) : Throwable(message)

    fun canNavigate(destination: DeeplinkDestination): Boolean

    fun navigate(destination: DeeplinkDestination, context: Context)

    fun throwNotImplemented() {
        throw UnimplementedCallException(verificationMessage())
    }

    private fun verificationMessage(): String {
        return String.format("Call %s to verify if destination can be resolved before navigating", "canNavigate")
    }
}
