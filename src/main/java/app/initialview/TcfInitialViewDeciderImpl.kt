/*
 * Chooses the TCF initial privacy layer from the precomputed option flags, the policy versions and
 * the consent timestamp in device storage. getInitialView walks a fixed list of causes, logs the
 * first that matches and returns FIRST_LAYER, or returns NONE. All show branches share the same
 * result, so their order only decides which cause is logged. The two NONE branches, however, must
 * stay where they are.
 */
package app.initialview

import app.logs.console.Logger
import app.storage.DeviceStorage
import app.time.Timestamp
import consent3.PrivacyLayer

internal class TcfInitialViewDeciderImpl(
    private val logger: Logger,
    private val deviceStorage: DeviceStorage
) : TcfInitialViewDecider {

    private fun getConsentTimestamp(): Long? = deviceStorage.consentTimestamp

    /**
     * Consent counts as absent exactly when no TC string is stored.
     */
    override fun getIsNotConsented(hasTcStringInStorage: Boolean): Boolean = !hasTcStringInStorage

    /**
     * The flag must be set and a timestamp present. The daysBetween result must then reach 390,
     * which is 13 times 30; a gap of 390 days is due, while 389 is not.
     */
    private fun isReshowDue(
        resurfacePeriodEnded: Boolean,
        timestamp: Long?
    ): Boolean =
        when {
            !resurfacePeriodEnded || timestamp == null -> false
            else -> Timestamp().daysBetween(Timestamp(timestamp)) >= 13 * 30 // 13 months of 30 days
        }

    override fun getInitialView(tcfInitialViewOptions: TCFInitialViewOptions): PrivacyLayer {

        // True only for the exact pair stored 2 and settings 4; any other combination leaves this
        // false.
        val tcfProcessingV2Active =
            tcfInitialViewOptions.storedTcStringPolicyVersion == 2 && tcfInitialViewOptions.settingsTCFPolicyVersion == 4

        val isVendorsSame = !tcfInitialViewOptions.isResurfacePurposeChanged && !tcfInitialViewOptions.isResurfaceVendorAdded

        val sentence = when {
            tcfInitialViewOptions.sharedInitialViewOptions.isManualResurface ->
                "SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered"

            // This must precede the plain version-change branch. Under the 2 to 4 pair, a version
            // change alone yields NONE, but a purpose change or added vendor falls through and
            // shows the layer.
            tcfProcessingV2Active && tcfInitialViewOptions.sharedInitialViewOptions.isVersionChangeRequiresReshow && isVendorsSame -> return PrivacyLayer.NONE

            tcfInitialViewOptions.sharedInitialViewOptions.isVersionChangeRequiresReshow ->
                "SHOW_CMP cause: Settings version has changed"

            tcfInitialViewOptions.isNoGdprConsentActionPerformed ->
                "SHOW_CMP cause: [TCF] This user has not yet provided consent (not even on GDPR services)"

            tcfInitialViewOptions.isResurfacePurposeChanged ->
                "SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and selected vendors include undisclosed or changes in their declared Legal Basis"

            tcfInitialViewOptions.isResurfaceVendorAdded ->
                "SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and a new vendor was added from the GVL"

            // The consent timestamp comes from the same storage field the GDPR decider uses.
            isReshowDue(
                tcfInitialViewOptions.isResurfacePeriodEnded,
                getConsentTimestamp()
            ) -> "SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled configured time has passed"

            tcfInitialViewOptions.isResurfaceAtpChanged ->
                "SHOW_CMP cause: [TCF] The 'Resurface ATP list' option is enabled and Ad Technology Providers changed"

            else -> return PrivacyLayer.NONE
        }

        logger.log(sentence)
        return PrivacyLayer.FIRST_LAYER
    }
}
