/*
 * Maps the free-text mitigation action string to FreeTextMitigation. It separates a missing
 * action, which gives NONE, from an unrecognised one, which gives UNKNOWN. Only unrecognised
 * strings are reported through the injected Logger. Matching is exact, so case differences count
 * as unrecognised.
 */
package app.communication.rights2

import app.communication.rights.FreeTextMitigationMapper
import crash.reporting.Logger
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation

class FreeTextMitigationDomainMapper(
    private val crashManager: Logger,
) : FreeTextMitigationMapper {
    override fun map(freeTextMitigationAction: String?): FreeTextMitigation {
        return when (freeTextMitigationAction) {
            null -> FreeTextMitigation.NONE
            "PURCHASE_MATCH_UNLOCK" -> FreeTextMitigation.PURCHASE_MATCH_UNLOCK
            "PURCHASE_SUBSCRIPTION" -> FreeTextMitigation.PURCHASE_SUBSCRIPTION
            "REDEEM_MATCH_UNLOCK" -> FreeTextMitigation.REDEEM_MATCH_UNLOCK
            else -> {
                // The exception is built only to be passed to the logger and is not thrown, so
                // mapping continues. For example, "FOO" is logged and then yields UNKNOWN.
                crashManager.logException(IllegalArgumentException("Unknown MitigationAction received: $freeTextMitigationAction. Will resolve to UNKNOWN."))
                FreeTextMitigation.UNKNOWN
            }
        }
    }
}
