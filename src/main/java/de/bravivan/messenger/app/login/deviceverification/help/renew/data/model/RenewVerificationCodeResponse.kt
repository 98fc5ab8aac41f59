/*
 * Pairs the numeric response code of a renew call with an optional ApiError.
 */
package de.bravivan.messenger.app.login.deviceverification.help.renew.data.model

import de.bravivan.network.common.models.ApiError

data class RenewVerificationCodeResponse(
    val responseCode: Int,
    val error: ApiError?
)
