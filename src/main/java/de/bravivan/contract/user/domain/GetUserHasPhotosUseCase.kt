/*
 * Reports through a suspending invoke whether the user has photos, wrapped in a Result.
 */
package de.bravivan.contract.user.domain

import de.bravivan.core.models.Result

fun interface GetUserHasPhotosUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
