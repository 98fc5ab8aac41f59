/*
 * Computes the next paging key from the loaded items; a null key is allowed.
 */
package de.bravivan.contract.paging.domain.strategy

interface NextPageKeyStrategy<T> {
    operator fun invoke(items: List<T>): Long?
}
