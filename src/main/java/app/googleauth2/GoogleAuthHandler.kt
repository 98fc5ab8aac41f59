/*
 * Contract for a suspending Google sign-in that takes a Context and returns an AuthResult.
 */
package app.googleauth2

import android.content.Context
import de.bravivan.contract.googleauth.domain.model.AuthResult

interface GoogleAuthHandler {
    suspend fun signIn(context: Context): AuthResult
}
