/*
 * Reacts to a verification block by mapping the VerificationBlockerReason to a VerificationType.
 * It then builds the verification activity intent for that type and starts it with the held
 * Context.
 */
package verification

import android.content.Context
import android.content.Intent
import app.mapping.Mapper
import app.verification2.VerificationBlockerListener
import app.verificationintent.VerificationActivityIntentFactory
import de.bravivan.network.common.models.VerificationBlockerReason
import de.bravivan.verification.contract.view.model.VerificationType

class VerificationBlockerStarter(private val context: Context, private val verificationActivityIntentFactory: VerificationActivityIntentFactory, private val mapper: Mapper<VerificationBlockerReason, VerificationType>) : VerificationBlockerListener {
    override fun onVerificationBlocked(reason: VerificationBlockerReason) {
        // Choosing which verification flow to show is left entirely to the injected mapper; this
        // class does no branching of its own.
        val verificationType = mapper.map(reason)
        val intent: Intent = verificationActivityIntentFactory.create(verificationType)
        context.startActivity(intent)
    }
}
