/*
 * Chooses the GDPR initial privacy layer from the options, the EU flag and the consent timestamp
 * in device storage. A missing timestamp means consent is missing, and that timestamp also drives
 * the reshow period. getInitialView checks its causes in a fixed order, logs the first show cause
 * and returns FIRST_LAYER; otherwise it returns NONE.
 */
package app.initialview

import app.logs.console.Logger
import app.storage.DeviceStorage
import app.time.Timestamp
import consent.gdpr.GdprOptions
import consent3.PrivacyLayer

internal class GdprInitialViewDeciderImpl(
    private val logger: Logger,
    private val deviceStorage: DeviceStorage
) : GdprInitialViewDecider {

    private fun getConsentTimestamp(): Long? = deviceStorage.consentTimestamp

    override fun getIsConsentMissing(): Boolean = getConsentTimestamp() == null

    /**
     * Elvis binds tighter than &&, so this is true only when the options exist, GDPR is enabled
     * and the user is in the EU.
     */
    override fun requiresConsent(gdprOptions: GdprOptions?, isInEu: Boolean): Boolean =
        gdprOptions?.isEnabled ?: false && isInEu

    /**
     * A period of 0 or an absent timestamp never triggers a reshow. Otherwise the check passes
     * once now is later than the stored time moved forward by plusDays(gdprReshowPeriod).
     */
    private fun isReshowTimePassed(gdprReshowPeriod: Int, timestamp: Long?): Boolean =
        if (gdprReshowPeriod == 0 || timestamp == null) false
        else Timestamp() > Timestamp(timestamp).plusDays(gdprReshowPeriod)

    override fun getInitialView(gdprInitialViewOptions: GDPRInitialViewOptions): PrivacyLayer {

        val gdprEnabled = gdprInitialViewOptions.gdprOptions?.isEnabled ?: false
        val gdprReshowPeriod = gdprInitialViewOptions.gdprOptions?.reshowPeriod ?: 0
        val isConsentMissing = getIsConsentMissing()

        // Manual resurface wins even outside the EU. A user outside the EU with GDPR enabled then
        // gets NONE before any consent check. When GDPR is disabled, this branch does not apply,
        // so missing consent still shows the layer. A version change is tested last, so it only
        // decides the outcome when consent exists and no reshow is due.
        val sentence = when {
            gdprInitialViewOptions.sharedInitialViewOptions.isManualResurface ->
                "SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered"

            // if the gdpr service is enabled & not in eu - no dialog
            gdprEnabled && !gdprInitialViewOptions.isInEU -> return PrivacyLayer.NONE

            // consent is missing => show
            isConsentMissing -> "SHOW_CMP cause: [GDPR] This user has not yet provided consent"

            // reshow period is due => show
            isReshowTimePassed(gdprReshowPeriod, getConsentTimestamp()) ->
                "SHOW_CMP cause: [GDPR] The 'Reshow GDPR CMP' option is enabled and the configured time has passed"

            // settings version changed => show
            gdprInitialViewOptions.sharedInitialViewOptions.isVersionChangeRequiresReshow ->
                "SHOW_CMP cause: Settings version has changed"

            // else: no dialog
            else -> return PrivacyLayer.NONE
        }
        logger.log(sentence)
        return PrivacyLayer.FIRST_LAYER
    }
}
