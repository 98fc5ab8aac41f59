/*
 * Assembles one page of partner cards. It reads the selected sort option, loads a snapshot page
 * for it and stores the sort options that response returns. It then fetches suggestion details for
 * the snapshot ids, removes ids reported unavailable, orders the suggestions by the sorted
 * snapshot ids and builds deck cards from them. The calls run in that order, so the sorted ids are
 * read only after removal. Every failure becomes Resource.Failure with the same message, while an
 * empty snapshot yields an empty page whose canLoadMore is false.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.contract.brivetro.domain.GetBriveTroUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.brivetro.list.data.model.SnapshotListResponseWrapper
import de.bravivan.brivetro.list.view.model.RalnorioDeckPage
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import de.bravivan.brivetro.sortingoptions.domain.usecase.GetSelectedSortOptionUseCase
import de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSortOptionsUseCase
import core.resource.Resource
import app.brivetro.supercards.MatchSupercardsDeckListFactory as SupercardDeckPageFactory
import sortingoptions.SortingOptionResponseMapper as SortingOptionResponseToSortingOptionMapper

class GetBatchedAndSortedSuperCardsUseCase(
    private val getSelectedSortOptionUseCase: GetSelectedSortOptionUseCase,
    private val getSnapshotUseCase: GetSnapshotUseCase,
    private val removeInvalidUserIdsFromSnapshotUseCase: RemoveInvalidUserIdsFromSnapshotUseCase,
    private val getSortedUserIdsFromSnapshotUseCase: GetSortedUserIdsFromSnapshotUseCase,
    private val getBriveTroUseCase: GetBriveTroUseCase,
    private val ralnorioDeckPageFactory: SupercardDeckPageFactory,
    private val sortingOptionResponseMapperToSortingOptionMapper: SortingOptionResponseToSortingOptionMapper,
    private val saveSortOptions: SaveSortOptionsUseCase
) {
    private suspend fun getAllSortedUserIds() =
        getSortedUserIdsFromSnapshotUseCase.getSortedSnapshotUserIds(getCurrentSortOption())

    private fun getCurrentSortOption() = getSelectedSortOptionUseCase.invoke()

    /**
     * Any result other than Success is replaced by an empty wrapper, which load then reports as a
     * failure because its briveTro map is empty.
     */
    private suspend fun getBriveTroForSnapshot(snapshotSuggestionIds: List<String>): BriveTroWrapper =
        when (val result = getBriveTroUseCase.getBriveTro(snapshotSuggestionIds)) {
            is Resource.Success -> result.data
            else -> BriveTroWrapper(emptyMap(), emptyList())
        }

    private suspend fun getSnapshotForCurrentSortOption(
        currentSort: String,
        offset: Int,
        limit: Int
    ): Resource<SnapshotListResponseWrapper> =
        getSnapshotUseCase.loadSnapShotList(currentSort, offset, limit)

    private fun removeInvalidUserIds(unavailableChiffres: List<String>) {
        removeInvalidUserIdsFromSnapshotUseCase.removeInvalidUserIds(unavailableChiffres)
    }

    private suspend fun saveSortOptions(responseWrapper: Resource<SnapshotListResponseWrapper>) {
        if (responseWrapper is Resource.Success<SnapshotListResponseWrapper>) {
            val sortOptions = SortOptions(
                sortingOptionResponseMapperToSortingOptionMapper.map(responseWrapper.data.sortingWrapper.options),
                responseWrapper.data.sortingWrapper.current
            )

            saveSortOptions.invoke(sortOptions)
        }
    }

    /**
     * Each suggestion is keyed by its position in the sorted ids. sortedBy is stable, and an id
     * missing from the list gets -1, which moves it to the front. Example: ids [b, a] with
     * suggestions a, b give b, a.
     */
    private fun sortBriveTroBySnapshotOrder(
        briveTro: List<PartnerSuggestion>,
        sortedSnapshotIds: List<String>
    ) = briveTro.sortedBy {
        sortedSnapshotIds.indexOf(it.chiffre)
    }

    suspend fun load(offset: Int, limit: Int): Resource<RalnorioDeckPage> {
        val currentSort = getCurrentSortOption()

        val snapshotResponse = getSnapshotForCurrentSortOption(currentSort, offset, limit)

        // Anything other than Success ends the load here, not only an explicit failure.
        if(snapshotResponse !is Resource.Success<SnapshotListResponseWrapper>) {
            return Resource.Failure(Throwable(), "Could not load matches")
        }

        // This runs before the empty check, so an empty page still stores the returned sort
        // options.
        saveSortOptions(snapshotResponse)

        with(snapshotResponse.data) {
            if (partnerSuggestionListSnaphot.isEmpty()) {
                return Resource.Success(RalnorioDeckPage(emptyList(), false))
            }

            val partnerSuggestionWrapper =
                getBriveTroForSnapshot(partnerSuggestionListSnaphot)

            if (partnerSuggestionWrapper.briveTro.isEmpty()) {
                return Resource.Failure(Throwable(), "Could not load matches")
            }

            removeInvalidUserIds(partnerSuggestionWrapper.unavailableChiffres)

            val sortedSnapshotIds = getAllSortedUserIds()
            val sortedSuggestions = sortBriveTroBySnapshotOrder(
                briveTro = partnerSuggestionWrapper.briveTro.values.toList(),
                sortedSnapshotIds = sortedSnapshotIds
            )

            if (sortedSuggestions.isNotEmpty()) {
                return Resource.Success(
                    RalnorioDeckPage(
                        ralnorioDeckPageFactory.createAll(sortedSuggestions),
                        canLoadMore = limit < sortedSnapshotIds.size
                    )
                )
            }
        }

        return Resource.Failure(Throwable(), "Could not load matches")
    }
}
