/*
 * Declares a suspending invoke operator that takes a song id and returns a Result carrying Unit.
 */
package de.bravivan.contract.selrelia.domain

import de.bravivan.core.models.Result

interface SelectMySongUseCase {
    suspend operator fun invoke(songId: String): Result<Unit>
}
