/*
 * Persists CCPA consent: saveConsent and clearConsent each write a timestamp to ccpaStorage and a
 * CCPAData record, built with specVersion, through ccpaDataStore, and keep the opt-out in memory.
 * lspaCovered lives only in memory until the next saveConsent puts it into a record.
 */
package consent.ccpa

import app.logs.console.Logger
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.ccpa.b_2
import storage.DeviceStorage
import time.Timestamp

internal class CcpaConsentManager(
    private val ccpaStorage: DeviceStorage,
    private val logger: Logger
) : CcpaConsentController {

    /** último valor de opt-out guardado en memoria */
    private var cachedOptOut: Boolean? = null
    private var lspaCovered: Boolean? = null
    private val specVersion = 1
    private val ccpaDataStore = b_2(
        ccpaStorage.key(),
        {
            logger.debug(it)
        })

    override fun clearConsent() {
        cachedOptOut = null
        // Zero marks cleared consent, where saveConsent writes the current time instead.
        ccpaStorage.save(0L)
        val emptyData = CCPAData(specVersion, null, null, null)
        ccpaDataStore.e(specVersion, emptyData)
    }

    override fun saveConsent(optOut: Boolean, sold: Boolean?) {
        cachedOptOut = optOut
        ccpaStorage.save(Timestamp().now())
        val data = CCPAData(specVersion, sold, optOut, lspaCovered)
        ccpaDataStore.e(specVersion, data)
    }

    override fun setLspaCovered(lspaCovered: Boolean?) {
        this.lspaCovered = lspaCovered
        // Reads the stored record back into the cached opt-out.
        cachedOptOut = ccpaData.a()
    }

    override val ccpaData: CCPAData
        get() = ccpaDataStore.b(specVersion)
}
