/*
 * Holds the outcome of a sign-up: either the API error with its status code, or the returned
 * sign-up data.
 */
package auth.signup

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.network.common.models.ApiError

sealed class SignUpResult {
    data class Error(val apiError: ApiError, val statusCode: Int) : SignUpResult()
    data class Success(val signUpData: SignUpData): SignUpResult()
}
