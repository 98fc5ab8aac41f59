/*
 * Calls onLoadMore for each true value and ignores false ones.
 */
package paging

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollEndCollector(
    private val onLoadMore: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) onLoadMore()
    }
}
