/*
 * Domain contract for removing a partner by chiffre, reporting the outcome as a Result.
 */
package de.bravivan.removepartner.domain

import de.bravivan.core.models.Result

interface RemovePartnerRepository {

    suspend fun removePartner(chiffre: String): Result<Unit>
}
