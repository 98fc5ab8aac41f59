/*
 * Timestamp paging key: the next key is the last item's timestamp, or null when the list is empty,
 * so list order decides which timestamp is used.
 */
package de.bravivan.contract.paging.domain.strategy

import de.bravivan.contract.paging.domain.model.TimestampKeyed

class NextPageKeyByTimestampStrategy<T : TimestampKeyed> : NextPageKeyStrategy<T> {
    override fun invoke(items: List<T>): Long? {
        return items.lastOrNull()?.timestamp
    }
}
