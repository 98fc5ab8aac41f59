/*
 * A throwable carrying a numeric status code and an ApiError that may be null.
 */
package de.bravivan.messenger.app.profile.editable.domain.model

import de.bravivan.network.common.models.ApiError

data class SaveProfileException(val statusCode: Int, val apiError: ApiError?) : Throwable()
