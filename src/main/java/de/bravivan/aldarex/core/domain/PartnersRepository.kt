/*
 * Declares suspending paging commands plus a Flow of Suggestion listings, so results arrive by
 * collecting rather than as return values.
 */
package de.bravivan.aldarex.core.domain

import de.bravivan.aldarex.core.domain.model.Listing
import de.bravivan.aldarex.core.domain.model.Suggestion
import kotlinx.coroutines.flow.Flow

interface PartnersRepository {
    suspend fun fetchNextPage()

    suspend fun resetAndRestartFromFirstPage()

    fun removeObsoleteProfilesFromPartnerList()

    fun getListing(): Flow<Listing<Suggestion>>
}
