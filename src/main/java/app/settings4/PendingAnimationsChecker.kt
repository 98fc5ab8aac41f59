/*
 * Reports whether any item-animation work is still queued or running by checking eight lists for
 * emptiness.
 */
package app.settings4

import androidx.recyclerview.widget.RecyclerView
import session.factories.ItemAnimationChanges

class PendingAnimationsChecker {
    fun hasPendingAnimations(
        addAnimations: List<RecyclerView.ViewHolder>,
        additionsList: List<List<RecyclerView.ViewHolder>>,
        moveAnimations: List<RecyclerView.ViewHolder>,
        movesList: List<List<ItemAnimationChanges.ItemMove>>,
        removeAnimations: List<RecyclerView.ViewHolder>,
        pendingAdditions: List<RecyclerView.ViewHolder>,
        pendingMoves: List<ItemAnimationChanges.ItemMove>,
        pendingRemovals: List<RecyclerView.ViewHolder>
    ): Boolean {
        // Returns true as soon as one list is non-empty; the order only decides how early it stops
        // checking. Nested lists count by their outer size, so additionsList = [[]] already yields
        // true.
        return pendingAdditions.isNotEmpty() ||
            pendingMoves.isNotEmpty() ||
            pendingRemovals.isNotEmpty() ||
            moveAnimations.isNotEmpty() ||
            removeAnimations.isNotEmpty() ||
            addAnimations.isNotEmpty() ||
            movesList.isNotEmpty() ||
            additionsList.isNotEmpty()
    }
}
