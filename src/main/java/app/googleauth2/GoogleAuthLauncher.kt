/*
 * The same suspending sign-in contract as GoogleAuthHandler, exposed through a method named
 * signIn2.
 */
package app.googleauth2

import android.content.Context
import de.bravivan.contract.googleauth.domain.model.AuthResult

interface GoogleAuthLauncher {
    suspend fun signIn2(context: Context): AuthResult
}
