/*
 * Base for consent handlers: subclasses apply consent and legitimate-interest flags, report
 * success, may opt into granular consent, and log failures under their name.
 */
package consent6

import app.logs.console.Logger
import consent.GranularConsent

abstract class AbstractConsentHandler(open val name: String, open val logger: Logger, open val vendorId: Int? = null) {
    abstract fun applyConsent(consent: Boolean, legitimate: Boolean): Boolean

    open fun allowsGranularConsent(granularConsent: GranularConsent): Boolean = false

    protected fun logConsentFailure(ex: Exception) = logger.debug("Failed to apply consent to $name", ex)
}
