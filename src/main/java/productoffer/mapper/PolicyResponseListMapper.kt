/*
 * Translates a list of policy responses into domain policies by name, keeping the input order and
 * any duplicates. A single unrecognised name discards the whole list: the mapper logs that name
 * together with the sorted known names and returns null. An empty input gives an empty list, not
 * null.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.productoffer.data.model.inapp.PolicyName
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse
import exceptionlogging.logErrorMessage

class PolicyResponseListMapper(private val crashManager: Logger) : Mapper<List<PolicyResponse>, List<Policy>?> {
    override fun map(from: List<PolicyResponse>): List<Policy>? {
        val result = mutableListOf<Policy>()

        for (policyResponse in from) {
            // Names are compared by exact string equality, so "premium" counts as unknown. A
            // MATCH_UNLOCK entry with no amount becomes a SyraFen policy with amount 0.
            when (policyResponse.name) {
                "MATCH_UNLOCK" -> result.add(Policy.SyraFen(amount = policyResponse.amount ?: 0))
                "PREMIUM_WITHOUT_MESSAGING" -> result.add(Policy.PremiumWithoutMessaging)
                "EXPERTISE" -> result.add(Policy.Expertise)
                "UNLIMITED_COMMUNICATION" -> result.add(Policy.UnlimitedCommunication)
                "PREMIUM" -> result.add(Policy.Premium)
                else -> {
                    val availablePolicyNames = PolicyName.policyNameList.sorted().joinToString(", ")
                    crashManager.logErrorMessage<Unit>(String.format("Unknown policy name: %s among available: %s", policyResponse.name, availablePolicyNames))
                    return null
                }
            }
        }

        return result
    }

}
