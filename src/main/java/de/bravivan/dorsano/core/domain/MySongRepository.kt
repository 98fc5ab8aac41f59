/*
 * Abstracts fetching the user's song as a suspending call returning a MySongResult.
 */
package de.bravivan.dorsano.core.domain

import de.bravivan.dorsano.core.domain.model.MySongResult

interface MySongRepository {
    suspend fun getSong(): MySongResult
}
