package app.verificationintent

import android.content.Context
import android.content.Intent
import de.bravivan.verification.contract.view.model.VerificationType
import de.bravivan.verification.impl.activity.view.VerificationActivity

/**
 * Opens the verification screen for the given kind of verification. The intent starts a new task,
 * as it is created outside an activity (from a network response).
 */
class VerificationActivityIntentFactory(private val context: Context) {
    /**
     * Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws an
     * AndroidRuntimeException.
     */
    fun create(verificationType: VerificationType): Intent =
        Intent(context, VerificationActivity::class.java)
            .putExtra(KEY_VERIFICATION_TYPE, verificationType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private companion object {
        // The argument VerificationActivity reads its type from.
        const val KEY_VERIFICATION_TYPE = "KEY_VERIFICATION_TYPE"
    }
}
