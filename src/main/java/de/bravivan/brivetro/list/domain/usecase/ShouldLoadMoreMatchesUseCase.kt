/*
 * Decides paging: load more when at most three items remain past the last visible index.
 */
package de.bravivan.brivetro.list.domain.usecase

class ShouldLoadMoreMatchesUseCase {
    fun shouldLoadMoreMatches(lastVisibleIndex: Int, hasMore: Boolean, itemCount: Int, isLoading: Boolean, hasError: Boolean): Boolean {
        return itemCount - lastVisibleIndex <= 3 && !isLoading && hasMore && !hasError
    }
}
