/*
 * Reports Google DMA consent to Adjust. track writes the three flags as granular options under the
 * google_dma key on one injected sharing object, then sends that object through the Adjust
 * instance.
 */
package tracking.adjust3

import com.adjust.sdk.AdjustInstance
import com.adjust.sdk.AdjustThirdPartySharing
import de.bravivan.tracking.core.domain.DMAConsentTracker

class AdjustDmaConsentTracker(
    private val adjustInstance: AdjustInstance,
    private val thirdPartySharing: AdjustThirdPartySharing,
) : DMAConsentTracker {
    override fun track(
        eea: Boolean,
        adUserData: Boolean,
        adPersonalization: Boolean
    ) {
        thirdPartySharing.addGranularOption("google_dma", "eea", eea.toFlag())
        thirdPartySharing.addGranularOption("google_dma", "ad_personalization", adPersonalization.toFlag())
        thirdPartySharing.addGranularOption("google_dma", "ad_user_data", adUserData.toFlag())
        // This is sent only after all three options are set, so one call carries the full consent
        // state.
        adjustInstance.trackThirdPartySharing(thirdPartySharing)
    }

    /**
     * 1 - "Consent Granted"
     * 0 - "Consent Denied"
     */
    private fun Boolean.toFlag() = if (this) "1" else "0"
}
