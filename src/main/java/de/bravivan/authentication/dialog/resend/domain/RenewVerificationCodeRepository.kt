/*
 * Domain contract that takes an email and returns a RenewVerificationCodeResult for the renewal
 * attempt.
 */
package de.bravivan.authentication.dialog.resend.domain

import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult

interface RenewVerificationCodeRepository {

    suspend fun renewCode(email: String): RenewVerificationCodeResult
}
