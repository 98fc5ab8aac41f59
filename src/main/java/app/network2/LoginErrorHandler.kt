/*
 * Declares a single callback that receives a failed login result to react to.
 */
package app.network2

import de.bravivan.auth.domain.model.LoginResult

interface LoginErrorHandler {

    fun onLoginError(error: LoginResult.Error)
}
