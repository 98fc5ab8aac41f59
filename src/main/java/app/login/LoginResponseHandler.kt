/*
 * Turns a LoginResult into a LoginProcessingResult for the caller.
 */
package app.login

import de.bravivan.auth.domain.model.LoginResult

interface LoginResponseHandler {
    suspend fun handle(result: LoginResult): LoginProcessingResult
}
