/*
 * A Throwable carrying a status code and an ApiError that may be null.
 */
package de.bravivan.dorsano.core.domain.model

import de.bravivan.network.common.models.ApiError

data class SaveProfileException(
    val statusCode: Int,
    val apiError: ApiError?
) : Throwable()
