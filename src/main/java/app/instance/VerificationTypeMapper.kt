/*
 * Converts the network-layer blocker reason into the verification screen's type; because the when
 * is exhaustive, any new enum constant fails compilation until it is mapped.
 */
package app.instance

import app.mapping.Mapper
import de.bravivan.network.common.models.VerificationBlockerReason
import de.bravivan.verification.contract.view.model.VerificationType

class VerificationTypeMapper : Mapper<VerificationBlockerReason, VerificationType> {
    override fun map(from: VerificationBlockerReason): VerificationType =
        when (from) {
            VerificationBlockerReason.ONE_TIME_PASSWORD_VERIFICATION -> VerificationType.ONE_TIME_PASSWORD_VERIFICATION
        }
}
