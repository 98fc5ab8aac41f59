/*
 * Loads a snapshot list of the given type and returns its ordered chiffres.
 */
package de.bravivan.brivetro.list.domain.usecase

import snapshotlist.SnapshotListRepository2
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import requestresult.RequestResult

class GetSortedChiffresFromSnapshotUseCase(
    private val snapshotListRepository: SnapshotListRepository2,
) {

    /**
     * Any result other than Success, such as a failed request, gives an empty list rather than an
     * error.
     */
    suspend fun getSortedSnapshotChiffres(type: String): List<String> = when (val result = snapshotListRepository.loadSnapshotList(type)) {
        is RequestResult.Success -> (result.data as SnapshotListResponseWrapper).partnerSuggestionListSnaphot
        else -> emptyList()
    }
}
