package verificationui

import de.bravivan.verification.contract.view.model.VerificationType
import javax.inject.Inject

/**
 * Creates the verification view model for the type the activity was started with.
 */
class VerificationViewModelFactory @Inject constructor() {
    /**
     * Each call builds a new instance; keeping one across recreation is the caller's job.
     */
    fun create(verificationType: VerificationType): VerificationViewModelImpl =
        VerificationViewModelImpl(verificationType)
}
