/*
 * A RecyclerView item animator that first collects add, move and remove requests in pending lists,
 * then starts them in runPendingAnimations. Removals start first, moves wait for the remove
 * duration, and additions wait for both. Each step moves work from a pending list to a batch (once
 * scheduled) and then to a running list (once its animator starts). endAnimation and endAnimations
 * drain every stage and send the matching finished callbacks. isRunning passes all eight
 * collections to PendingAnimationsChecker, and each end path calls dispatchAnimationsFinished once
 * isRunning turns false.
 */
package session.factories

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.settings4.PendingAnimationsChecker
import app.settings4.ViewHolderTypeChecker
import app.settings4.ViewResetter
import app.util.CommonUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.absoluteValue

/**
 * ViewResetter is applied to an item view whenever an add or remove is queued, cancelled or ended.
 * ViewHolderTypeChecker decides which removals are animated.
 */
class ItemAnimationChanges(
    private val pendingAnimationsResolver: PendingAnimationsChecker,
    private val ralnorioItemViewHolderResolver: ViewHolderTypeChecker,
    private val viewResetter: ViewResetter,
) : SimpleItemAnimator() {

    /**
     * When set, removals are not animated.
     */
    private val animationSuppressed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Holds all pending move animations that the RecyclerView dispatched.
     */
    private val pendingMoves: MutableList<ItemMove> = ArrayList()

    /**
     * Holds all pending removals that the RecyclerView dispatched.
     */
    private val pendingRemovals: MutableList<RecyclerView.ViewHolder> = ArrayList()

    /**
     * Holds all pending additions that the RecyclerView dispatched.
     */
    private val pendingAdditions: MutableList<RecyclerView.ViewHolder> = ArrayList()

    /**
     * Holds the move animations that {@link #runPendingAnimations()} decided to run.
     */
    private val moveBatches: MutableList<java.util.ArrayList<ItemMove>> = ArrayList()

    /**
     * Holds the addition animations that {@link #runPendingAnimations()} decided to run.
     */
    private val additionBatches: MutableList<java.util.ArrayList<RecyclerView.ViewHolder>> = ArrayList()

    /**
     * Holds the currently running move animations.
     */
    private val moveAnimations: MutableList<RecyclerView.ViewHolder> = ArrayList()

    /**
     * Holds the currently running addition animations.
     */
    private var addAnimations: MutableList<RecyclerView.ViewHolder> = ArrayList()

    /**
     * Holds the currently running removal animations.
     */
    private var removeAnimations: MutableList<RecyclerView.ViewHolder> = ArrayList()

    /**
     * With both removals and moves pending, moves wait 500 ms. Additions then wait 500 + max(200,
     * 0) = 700 ms. With add and change durations of 0, additions finish at once after that delay.
     */
    init {
        supportsChangeAnimations = false
        removeDuration = 500
        moveDuration = 200
        addDuration = 0
        changeDuration = 0
    }

    /**
     * Ends any earlier animation of the holder first, so the holder sits in only one list.
     * Returning true asks RecyclerView for a runPendingAnimations pass.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        viewResetter.resetView(holder.itemView)
        pendingAdditions.add(holder)
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder,
        fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int,
    ): Boolean {
        // Distinct old and new holders get no change animation, which matches
        // supportsChangeAnimations being false.
        if (oldHolder === newHolder) {
            // Passed the same View holder, so we can delegate to animateMove
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
        }

        return false
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int,
    ): Boolean {
        // The start point is shifted by any translation still applied, so an interrupted move
        // continues from where the view is drawn. For example, fromTop 100 with translationY -20
        // gives corFromY 80.
        var corFromY = fromTop
        var corFromX = fromLeft

        val view = holder.itemView

        // account for any translation still applied to the view
        corFromX += holder.itemView.translationX.toInt()
        corFromY += holder.itemView.translationY.toInt()

        // End any current animation
        endAnimation(holder)

        // The translation is read before the call above because endAnimation zeroes it for a
        // pending or batched move of this holder.
        val deltaX = toLeft - corFromX
        val deltaY = toTop - corFromY

        // Return early here if there's nothing to do
        if (deltaX == 0 && deltaY == 0) {
            // Nothing moved, so the move is reported finished at once and false means no run is
            // needed.
            dispatchMoveFinished(holder)
            return false
        }

        // The view is pushed back to its old spot with a negative translation, and
        // startMoveAnimation later animates it to 0. Moving from Y 80 to 200 gives deltaY 120 and
        // translationY -120.
        if (deltaX != 0) {
            view.translationX = -deltaX.toFloat()
        }

        if (deltaY != 0) {
            view.translationY = -deltaY.toFloat()
        }

        pendingMoves.add(ItemMove(holder, corFromX, corFromY, toLeft, toTop))
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        viewResetter.resetView(holder.itemView)
        // A removal is queued only while suppression is off and the checker reports a move, add or
        // remove holder. Otherwise false is returned and nothing is queued.
        return if (!animationSuppressed.get() && (ralnorioItemViewHolderResolver.isMoveHolder(holder) || ralnorioItemViewHolderResolver.isAddHolder(
                holder
            ) ||
                    ralnorioItemViewHolderResolver.isRemoveHolder(holder))
        ) {
            pendingRemovals.add(holder)
            true
        } else {
            dispatchMoveFinished(holder)
            false
        }
    }

    /**
     * Cancels the view's animator, then pulls the holder out of every pending list and scheduled
     * batch. For each place it is found, the view is reset or un-translated and the matching
     * finished callback is sent.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView

        // Immediately cancel an ongoing animation
        view.animate().cancel()

        // Iterates backwards so removeAt does not shift indices still to be visited.
        for (i in pendingMoves.indices.reversed()) {
            val itemMove = pendingMoves[i]
            if (itemMove.holder === item) {
                view.translationY = 0f
                view.translationX = 0f
                dispatchMoveFinished(item)
                pendingMoves.removeAt(i)
            }
        }

        if (pendingRemovals.remove(item)) {
            viewResetter.resetView(item.itemView)
            dispatchRemoveFinished(item)
        }

        if (pendingAdditions.remove(item)) {
            viewResetter.resetView(item.itemView)
            dispatchAddFinished(item)
        }

        // A batch emptied here is dropped from moveBatches, so its delayed runMoveBatch finds
        // nothing to remove and starts nothing.
        for (i in moveBatches.indices.reversed()) {
            val moveBatch = moveBatches[i]

            for (j in moveBatch.indices.reversed()) {
                val holder = moveBatch[j].holder
                if (holder === item) {
                    view.translationY = 0f
                    view.translationX = 0f
                    dispatchMoveFinished(item)
                    moveBatch.removeAt(j)
                    if (moveBatch.isEmpty()) {
                        moveBatches.removeAt(i)
                    }
                    // animateMove ends any earlier entry for the holder before queuing, so one
                    // match per batch is expected.
                    break
                }
            }
        }

        for (i in additionBatches.indices.reversed()) {
            val additionBatch = additionBatches[i]
            if (additionBatch.remove(item)) {
                viewResetter.resetView(item.itemView)
                dispatchAddFinished(item)
                if (additionBatch.isEmpty()) {
                    additionBatches.removeAt(i)
                }
            }
        }

        // Running animators are not removed here; their listeners' onAnimationEnd takes them out
        // of the running lists.
        finishInvalidIfPossible()
    }

    /**
     * Pending work is flushed even when idle. If anything is still running, the batches are
     * finished, the live animators cancelled and the end of all animations dispatched.
     */
    override fun endAnimations() {
        cancelPendingMoves()
        cancelPendingRemovals()
        cancelPendingAdditions()

        if (!isRunning) {
            return
        }

        for (h in moveBatches.indices.reversed()) {
            val moveBatch = moveBatches[h]

            // Finish and remove work from each individual holder
            for (i in moveBatch.indices.reversed()) {
                // Snaps the view to its final layout position, since the slide will no longer run.
                val holder = moveBatch[i].holder
                holder.itemView.translationY = 0f
                holder.itemView.translationX = 0f
                dispatchMoveFinished(holder)
                moveBatch.removeAt(i)
                if (moveBatch.isEmpty()) {
                    // Removing the batch at index h is safe because the outer loop goes on to
                    // lower indices.
                    moveBatches.remove(moveBatch)
                }
            }
        }
        for (i in additionBatches.indices.reversed()) {
            val additionBatch = additionBatches[i]

            for (j in additionBatch.indices.reversed()) {
                val holder = additionBatch[j]
                // Alpha is forced to 1 so an addition whose fade never started is still visible.
                holder.itemView.alpha = 1f
                dispatchAddFinished(holder)
                if (j < additionBatch.size) {
                    additionBatch.removeAt(j)
                }
                if (additionBatch.isEmpty()) {
                    additionBatches.remove(additionBatch)
                }
            }
        }
        // Cancelling fires each listener, whose onAnimationEnd takes the holder out of its running
        // list.
        cancelAnimations(removeAnimations)
        cancelAnimations(moveAnimations)
        cancelAnimations(addAnimations)
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean {
        // Passes every pending, batched and running collection, so the checker can judge from all
        // of them together.
        return pendingAnimationsResolver.hasPendingAnimations(
            addAnimations,
            additionBatches,
            moveAnimations,
            moveBatches,
            removeAnimations,
            pendingAdditions,
            pendingMoves,
            pendingRemovals
        )
    }

    override fun runPendingAnimations() {
        // The flags are taken before the lists are cleared below, because they later decide the
        // delays.
        val removalsPending = pendingRemovals.isEmpty().not()
        val movesPending = pendingMoves.isEmpty().not()
        val additionsPending = pendingAdditions.isEmpty().not()
        if (!removalsPending && !movesPending && !additionsPending) {
            return
        }

        // First, remove stuff
        for (holder in pendingRemovals) {
            startRemoveAnimation(holder)
        }
        pendingRemovals.clear()
        // Next, move stuff
        if (movesPending) {
            // Copies the list so later animateMove calls fill a fresh pendingMoves while this
            // batch waits.
            val moves = ArrayList(pendingMoves)
            moveBatches.add(moves)
            pendingMoves.clear()
            val mover: Runnable = object : Runnable {
                override fun run() {
                    runMoveBatch(moves)
                }
            }
            // With removals, moves are posted removeDuration (500 ms) later on the first moved
            // view's animation timeline. Otherwise they start now.
            if (removalsPending) {
                val view: View = moves[0].holder.itemView
                view.postOnAnimationDelayed(mover, removeDuration)
            } else {
                mover.run()
            }
        }
        // Next, add stuff
        if (additionsPending) {
            val additions = ArrayList(pendingAdditions)
            additionBatches.add(additions)
            pendingAdditions.clear()
            val adder = Runnable { runAdditionBatch(additions) }
            if (removalsPending || movesPending) {
                val removeDuration = if (removalsPending) removeDuration else 0L
                val moveDuration = if (movesPending) moveDuration else 0L
                // Removals and moves: 500 + max(200, 0) = 700 ms. Moves only: 0 + 200 = 200 ms.
                // Removals only: 500 + max(0, 0) = 500 ms.
                val totalDelay = removeDuration + moveDuration.coerceAtLeast(changeDuration)
                val view = additions[0].itemView
                view.postOnAnimationDelayed(adder, totalDelay)
            } else {
                adder.run()
            }
        }
    }

    private fun runAdditionBatch(additions: ArrayList<RecyclerView.ViewHolder>) {
        // Returns if endAnimation or endAnimations already dropped this batch, so cancelled
        // additions are not started after the delay.
        if (additionBatches.remove(additions).not()) return

        for (viewHolder in additions) {
            startAddAnimation(viewHolder)
        }
        // The holders are now tracked in addAnimations, so the batch list is no longer needed.
        additions.clear()
    }

    private fun runMoveBatch(moves: ArrayList<ItemMove>) {
        // As with additions, a batch already ended elsewhere is not started.
        if (moveBatches.remove(moves).not()) return
        for (move in moves) {
            startMoveAnimation(move.holder, move.fromX, move.fromY, move.toX, move.toY)
        }
        moves.clear()
    }

    /**
     * Called after each end or cancel, so the end of all animations is reported as soon as the
     * last tracked item clears.
     */
    private fun finishInvalidIfPossible() {
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }

    /**
     * Undoes the offset translation that animateMove applied, because the slide back will never
     * run.
     */
    private fun cancelPendingMoves() {
        for (i in pendingMoves.indices.reversed()) {
            val item = pendingMoves[i]
            val view = item.holder.itemView
            view.translationY = 0f
            view.translationX = 0f
            dispatchMoveFinished(item.holder)
            pendingMoves.removeAt(i)
        }
    }

    private fun cancelPendingRemovals() {
        for (i in pendingRemovals.indices.reversed()) {
            val item = pendingRemovals[i]
            dispatchRemoveFinished(item)
            pendingRemovals.removeAt(i)
        }
    }

    private fun calculateStaggerDelay(item: RecyclerView.ViewHolder): Long {
        // Multiplies position by addDuration, divides by 4 and takes the absolute value.
        // absoluteValue keeps RecyclerView.NO_POSITION (-1) from giving a negative delay. With
        // addDuration 0 from init the delay is always 0; with 400, position 3 would wait 300 ms.
        return (item.absoluteAdapterPosition * addDuration / 4).absoluteValue
    }

    private fun cancelAnimations(animations: List<RecyclerView.ViewHolder>) {
        // Iterating backwards keeps the remaining indices valid if a cancel listener removes the
        // current holder from this live list.
        for (i in animations.indices.reversed()) {
            animations[i].itemView.animate().cancel()
        }
    }

    private fun cancelPendingAdditions() {
        for (i in pendingAdditions.indices.reversed()) {
            val item = pendingAdditions[i]
            viewResetter.resetView(item.itemView)
            dispatchAddFinished(item)
            pendingAdditions.removeAt(i)
        }
    }

    private fun startRemoveAnimation(item: RecyclerView.ViewHolder) {
        startFadeOut(item)
        // RemoveAnimationListener takes the holder out of this list when the fade ends.
        removeAnimations.add(item)
    }

    private fun startAddAnimation(item: RecyclerView.ViewHolder) {
        startFadeIn(item)
        addAnimations.add(item)
    }

    private fun startMoveAnimation(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int) {
        val view = holder.itemView
        val deltaX = toX - fromX
        val deltaY = toY - fromY
        // Only the axes that moved are animated back to translation 0. The duration and listener
        // below go on the same ViewPropertyAnimator.
        if (deltaX != 0) {
            view.animate().translationX(0f)
        }
        if (deltaY != 0) {
            view.animate().translationY(0f)
        }
        // Recorded before start so the listener's removal at the end finds the holder.
        moveAnimations.add(holder)
        view.animate().setDuration(moveDuration)
            .setListener(MoveAnimationListener(holder, deltaX, deltaY))
            .start()
    }

    private fun startFadeOut(item: RecyclerView.ViewHolder) {
        val animator = item.itemView.animate()
        animator.alpha(0F)
        animator.apply {
            // A fixed 500 ms, equal to the removeDuration set in init, which is also the delay
            // before moves begin.
            duration = 500
            setListener(RemoveAnimationListener(item))
            start()
        }
    }

    private fun startFadeIn(item: RecyclerView.ViewHolder) {
        // later adapter positions start later, staggering the fade-in
        val staggerDelay = calculateStaggerDelay(item)

        val animator = item.itemView.animate()
        animator.alpha(1f)
        animator.apply {
            // With addDuration 0 from init, the fade-in has no length and its listener's end
            // resets the view right away.
            duration = addDuration
            setListener(AddAnimationListener(item))
            startDelay = staggerDelay
            start()
        }
    }

    /**
     * A queued move holding the translation-adjusted start from animateMove and the target layout
     * position. runMoveBatch passes these to startMoveAnimation.
     */
    class ItemMove(
        var holder: RecyclerView.ViewHolder,
        var fromX: Int,
        var fromY: Int,
        var toX: Int,
        var toY: Int
    )

    inner class AddAnimationListener(
        private val viewHolder: RecyclerView.ViewHolder
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            dispatchAddStarting(viewHolder)
        }

        /**
         * Cancel only resets the view. Under the Animator contract onAnimationEnd follows, and it
         * does the dispatch and list removal.
         */
        override fun onAnimationCancel(animator: Animator) {
            viewResetter.resetView(viewHolder.itemView)
        }

        /**
         * Taking the holder out of addAnimations may leave nothing tracked, which lets
         * finishInvalidIfPossible report the end of all animations.
         */
        override fun onAnimationEnd(animator: Animator) {
            viewResetter.resetView(viewHolder.itemView)
            dispatchAddFinished(viewHolder)
            addAnimations.remove(viewHolder)
            finishInvalidIfPossible()
        }

        override fun onAnimationRepeat(animation: Animator) {
            CommonUtils.getDefaultInstance()
        }
    }

    inner class MoveAnimationListener(
        private val holder: RecyclerView.ViewHolder,
        private val deltaX: Int,
        private val deltaY: Int
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {
            dispatchMoveStarting(holder)
        }

        /**
         * Snaps only the moved axes to their final translation of 0.
         */
        override fun onAnimationCancel(animator: Animator) {
            if (deltaX != 0) {
                holder.itemView.translationX = 0F
            }
            if (deltaY != 0) {
                holder.itemView.translationY = 0F
            }
        }

        override fun onAnimationEnd(animator: Animator) {
            // The ViewPropertyAnimator is shared per view, so clearing the listener keeps it from
            // firing for later animations on this view.
            holder.itemView.animate().setListener(null)
            dispatchMoveFinished(holder)
            moveAnimations.remove(holder)
            finishInvalidIfPossible()
        }

        override fun onAnimationRepeat(animation: Animator) {
            CommonUtils.getDefaultInstance()
        }
    }

    inner class RemoveAnimationListener(
        private val viewHolder: RecyclerView.ViewHolder
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            dispatchRemoveStarting(viewHolder)
        }

        /**
         * As with additions, the finished dispatch and list removal come from onAnimationEnd.
         */
        override fun onAnimationCancel(animation: Animator) {
            viewResetter.resetView(viewHolder.itemView)
        }

        override fun onAnimationEnd(animation: Animator) {
            viewResetter.resetView(viewHolder.itemView)
            dispatchRemoveFinished(viewHolder)
            removeAnimations.remove(viewHolder)
            finishInvalidIfPossible()
        }

        override fun onAnimationRepeat(animation: Animator) {
            CommonUtils.getDefaultInstance()
        }
    }

    /**
     * Returns the live flag itself, so a caller turns remove animations off or on by setting it.
     */
    fun getAnimationSuppressedState(): AtomicBoolean = animationSuppressed
}
