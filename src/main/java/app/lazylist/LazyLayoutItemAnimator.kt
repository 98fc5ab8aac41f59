/*
 * Declares the callbacks that place measured items and animate their moves and removals, plus an
 * optional lookahead state.
 */
package app.lazylist

import lazylayout.LazyLayoutMeasuredItem
import lazylayout.LookaheadState

interface LazyLayoutItemAnimator {

    /**
     * Returns null by default, so implementers need not override it.
     */
    fun getLookaheadState(): LookaheadState? {
        return null
    }
    fun placeItem(measuredItem: LazyLayoutMeasuredItem, index: Int)


    fun animateItemMove(
        measuredItem: ItemAnimationInfo,
        oldCoordinate: Float,
        placementInfo: ItemPlacementInfo
    )

    fun animateItemRemoval(
        itemInfo: ItemAnimationInfo,
        placementInfo: ItemPlacementInfo
    )
}
