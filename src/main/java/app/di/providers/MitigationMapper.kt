/*
 * Turns a nullable mitigation string into a Mitigation value by exact match against three known
 * strings, and falls back to UNKNOWN for anything else after logging an IllegalArgumentException.
 */
package app.di.providers

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.aldarex.visitor.domain.model.Mitigation

private const val PURCHASE_SUBSCRIPTION = "PURCHASE_SUBSCRIPTION"
private const val UPGRADE_SUBSCRIPTION = "UPGRADE_SUBSCRIPTION"
private const val UNKNOWN = "UNKNOWN"

class MitigationMapper(private val crashManager: Logger) : Mapper<String?, Mitigation> {
    override fun map(from: String?) = when (from) {
        PURCHASE_SUBSCRIPTION -> Mitigation.PURCHASE_SUBSCRIPTION
        UPGRADE_SUBSCRIPTION -> Mitigation.UPGRADE_SUBSCRIPTION
        UNKNOWN -> Mitigation.UNKNOWN
        else -> {
            // Null lands here too; the exception is only logged, never thrown, so mapping cannot
            // fail.
            crashManager.logException(
                IllegalArgumentException(
                    "Unknown MitigationAction received: $from. Will " +
                        "resolve to UNKNOWN."
                )
            )
            Mitigation.UNKNOWN
        }
    }
}
