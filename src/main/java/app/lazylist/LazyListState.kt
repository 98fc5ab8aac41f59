package app.lazylist

import lazylayout.ScrollPositionAnimatable
import lazylayout.LazyIndexLookup
import runtime.intStateOf

/**
 * Stores the index of the first visible item of a LazyList and the scroll offset within it.
 */
class LazyListState constructor(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {

    // Index of the first visible item
    private val firstVisibleIndexState = intStateOf(firstVisibleItemIndex)

    /**
     * Offset in pixels within the first visible item; kept non-negative by the checks below.
     */
    private val scrollOffsetState = intStateOf(firstVisibleItemScrollOffset)

    // Updated with the first visible index whenever it changes
    private val positionAnimatable = ScrollPositionAnimatable(firstVisibleItemIndex, 90, 200)

    /**
     * The scroll offset from [firstVisibleItemIndex] in pixels.
     */
    val firstVisibleItemScrollOffset: Int
        get() = scrollOffsetState.intValue


    /**
     * Sets the position to the given index and offset and forgets the last known key.
     *
     * @param index the index of the first visible item
     * @param scrollOffset the offset from the beginning of the item at index
     */
    fun snapTo(index: Int, scrollOffset: Int) {
        // Clearing the key afterwards stops findIndexForKey from moving the snapped index back to
        // an old item.
        updateScrollPosition(index, scrollOffset)
        lastKnownKey = null
    }

    /**
     * Key of the first visible item at the last measure; null when the list was empty or after
     * snapTo.
     */
    private var lastKnownKey: Any? = null
    private var hasScrolled = false

    fun updateFromMeasure(result: LazyListMeasureResult) {
        // Recorded even when the early return below skips the position update.
        lastKnownKey = result.firstLine()?.items()?.firstOrNull()?.key
        // Before any scroll, an empty result leaves the initial index and offset alone; once past,
        // even empty results update.
        if (!hasScrolled && result.itemCount() <= 0) {
            // Nothing to update before the first scroll while there are no items.
            return
        }
        hasScrolled = true
        val scrollOffset = result.scrollOffset()
        // Throws IllegalStateException on a negative offset from measurement.
        check(scrollOffset >= 0) { "scrollOffset should be non-negative (" + scrollOffset + ")" }
        // Falls back to index 0 when the first line has no items.
        val index = result.firstLine()?.items()?.firstOrNull()?.index ?: 0
        updateScrollPosition(index, scrollOffset)
    }

    fun applyScrollOffset(finalDelta: Int) {
        // A negative delta throws rather than being stored.
        check(finalDelta >= 0) { "scrollOffset should be non-negative ($finalDelta)" }
        setScrollOffset(finalDelta)
    }

    fun findIndexForKey(itemProvider: LazyLayoutItemProvider, firstIndex: Int): Int {
        val newFirstIndex = LazyIndexLookup.findIndexByKey(itemProvider, lastKnownKey, firstIndex)
        // When the keyed item moved, e.g. from index 3 to 5, the first index follows it to 5.
        if (firstIndex != newFirstIndex) {
            setFirstIndex(newFirstIndex)
            // Passes the new index to the animatable.
            positionAnimatable.update(newFirstIndex)
        }
        return newFirstIndex
    }

    /**
     * Updates the first visible item index, the animatable position and the scroll offset.
     */
    private fun updateScrollPosition(index: Int, scrollOffset: Int) {
        // Throws IllegalArgumentException on a negative index before any state changes.
        require(index >= 0) { "Index should be non-negative ($index)" }
        setFirstIndex(index)
        positionAnimatable.update(index)
        setScrollOffset(scrollOffset)
    }

    private fun setFirstIndex(index: Int) {
        firstVisibleIndexState.intValue = index
    }

    private fun setScrollOffset(value: Int) {
        scrollOffsetState.intValue = value
    }

    /**
     * The index of the first item that is visible.
     */
    val firstVisibleItemIndex get() = firstVisibleIndexState.intValue

    /**
     * The animatable that follows the first visible index.
     */
    val positionDescription get() = positionAnimatable
}
