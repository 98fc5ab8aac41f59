/*
 * Decides whether the first privacy layer is shown for CCPA by checking a fixed series of causes
 * from the shared flags, the stored consent, the stored consent timestamp and the CCPA settings.
 * The first cause that matches is logged with the framework name filled in, and the method returns
 * FIRST_LAYER. Otherwise it returns NONE. reset only clears consent through the CCPA controller,
 * and isActive is fixed at true.
 */
package app.initialview

import app.logs.console.Logger
import app.storage.DeviceStorage
import app.time.Timestamp
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import consent.ccpa.CcpaConsentController
import consent3.PrivacyLayer

internal class CcpaInitialViewDeciderImpl(
    private val logger: Logger,
    private val deviceStorage: DeviceStorage,
    private val ccpa: CcpaConsentController
) : CcpaInitialViewDecider {

    /**
     * Returns false when the settings, their resurface value or the timestamp is null. Otherwise
     * it returns true only when the elapsed milliseconds strictly exceed that value times one day;
     * for example, a value of 30 needs more than 2,592,000,000 ms.
     */
    private fun isReshowDue(ccpaOptions: CCPASettings?, timestamp: Long?): Boolean {
        val daysToResurface = ccpaOptions?.m()
        return if (daysToResurface == null || timestamp == null) false
        else Timestamp().millis() - Timestamp(timestamp).millis() > daysToResurface * 24L * 60 * 60 * 1000
    }

    override val isActive: Boolean
        get() = true

    override fun reset() {
        ccpa.clearConsent()
    }

    override fun getInitialView(ccpaInitialViewOptions: CCPAInitialViewOptions): PrivacyLayer {
        val hasRequiredCcpaUserConsent = ccpa.ccpaData.consent

        val ccpaConsentTimestamp = deviceStorage.ccpaConsentTimestamp

        val isFirstTimeInit = ccpaConsentTimestamp == null

        // Null settings, or a null value from them, count as not activated.
        val firstTimeVisitActivated = ccpaInitialViewOptions.ccpaOptions?.q() ?: false

        // Order matters: manual resurface and a version change show the layer even when stored
        // consent is false, because they are checked before the early NONE return.
        val sentence = when {
            ccpaInitialViewOptions.sharedInitialViewOptions.isManualResurface ->
                "SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered"

            ccpaInitialViewOptions.sharedInitialViewOptions.isVersionChangeRequiresReshow ->
                "SHOW_CMP cause: Settings version has changed"

            // stored CCPA consent is false => no dialog
            hasRequiredCcpaUserConsent == false -> return PrivacyLayer.NONE

            isFirstTimeInit && firstTimeVisitActivated ->
                "SHOW_CMP cause: [##us_framework##] The 'Show CMP on first time visit' option is enabled and it is the first initialization"

            isReshowDue(ccpaInitialViewOptions.ccpaOptions, ccpaConsentTimestamp) ->
                "SHOW_CMP cause: [##us_framework##] The 'Reshow ##us_framework## CMP' configured time has passed"

            else -> return PrivacyLayer.NONE
        }
        // Replaces the placeholder in the chosen message, using "CCPA" when the framework is null.
        logger.log(sentence.replaceFrameworkName(ccpaInitialViewOptions.framework))
        return PrivacyLayer.FIRST_LAYER
    }
}
