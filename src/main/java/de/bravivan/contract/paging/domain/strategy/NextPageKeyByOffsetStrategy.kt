/*
 * Offset paging key: the next key is the number of items already loaded, so an empty list gives 0.
 */
package de.bravivan.contract.paging.domain.strategy

class NextPageKeyByOffsetStrategy<T> : NextPageKeyStrategy<T> {
    override fun invoke(items: List<T>): Long? {
        return items.size.toLong()
    }
}
