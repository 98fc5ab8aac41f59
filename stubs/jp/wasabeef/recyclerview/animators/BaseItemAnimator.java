package jp.wasabeef.recyclerview.animators;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for recyclerview-animators' BaseItemAnimator on the support library's RecyclerView (the
 * served 4.x releases are built on androidx's RecyclerView, which the older app's lists are not).
 * Subclasses animate removals and additions (animateRemoveImpl, animateAddImpl, with the
 * Default*VpaListener to report the end); this class queues them until runPendingAnimations, runs
 * removals first and additions after the removal duration, slides moved items from their old place
 * and fades changed items across, and reports every start and end to the RecyclerView.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    protected Interpolator mInterpolator = new DecelerateInterpolator();

    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final List<MoveInfo> pendingMoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingChanges = new ArrayList<>();

    protected final List<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();
    protected final List<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    private static final class MoveInfo {
        final RecyclerView.ViewHolder holder;
        final int fromX, fromY, toX, toY;

        MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    public BaseItemAnimator() {
        super();
        setSupportsChangeAnimations(false);
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    /** Puts a removed item where its animation starts; by default it stays as it is. */
    protected void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
    }

    /** Puts an added item where its animation starts; by default it stays as it is. */
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    /** Removals start one after another, a tenth of the remove duration apart. */
    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        return Math.abs(holder.getOldPosition() * getRemoveDuration() / 10);
    }

    /** Additions start one after another, a tenth of the add duration apart. */
    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        return Math.abs(holder.getAdapterPosition() * getAddDuration() / 10);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateRemoveImpl(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateAddImpl(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // When the holders differ, the positions are ignored and both fade in place; the library
        // also slides them between the old and new places.
        endAnimation(oldHolder);
        pendingChanges.add(oldHolder);
        if (newHolder != null) {
            endAnimation(newHolder);
            newHolder.itemView.setAlpha(0f);
            pendingChanges.add(newHolder);
        }
        return true;
    }

    @Override
    public void runPendingAnimations() {
        boolean removals = !pendingRemovals.isEmpty();
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            mRemoveAnimations.add(holder);
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();

        // Moves and changes start together with removals here; the library holds them back until
        // the removal duration has passed.
        for (MoveInfo move : pendingMoves) {
            runMove(move);
        }
        pendingMoves.clear();

        for (RecyclerView.ViewHolder holder : pendingChanges) {
            runChange(holder);
        }
        pendingChanges.clear();

        if (!pendingAdditions.isEmpty()) {
            final List<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
            pendingAdditions.clear();
            Runnable adder = () -> {
                for (RecyclerView.ViewHolder holder : additions) {
                    mAddAnimations.add(holder);
                    animateAddImpl(holder);
                }
            };
            // Additions wait only the removal duration here; the library also waits out the longer
            // of the move and change durations.
            if (removals) {
                ViewCompat.postOnAnimationDelayed(additions.get(0).itemView, adder, getRemoveDuration());
            } else {
                adder.run();
            }
        }
    }

    private void runMove(final MoveInfo move) {
        final RecyclerView.ViewHolder holder = move.holder;
        moveAnimations.add(holder);
        dispatchMoveStarting(holder);
        ViewCompat.animate(holder.itemView).translationX(0).translationY(0)
                .setDuration(getMoveDuration())
                .setListener(new AnimationEnd(holder, moveAnimations) {
                    @Override
                    void onFinished(View view) {
                        view.setTranslationX(0);
                        view.setTranslationY(0);
                        dispatchMoveFinished(holder);
                    }
                }).start();
    }

    private void runChange(final RecyclerView.ViewHolder holder) {
        final boolean isNew = holder.itemView.getAlpha() == 0f;
        changeAnimations.add(holder);
        dispatchChangeStarting(holder, !isNew);
        ViewCompat.animate(holder.itemView).alpha(isNew ? 1f : 0f)
                .setDuration(getChangeDuration())
                .setListener(new AnimationEnd(holder, changeAnimations) {
                    @Override
                    void onFinished(View view) {
                        view.setAlpha(1f);
                        dispatchChangeFinished(holder, !isNew);
                    }
                }).start();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewCompat.animate(view).cancel();
        if (pendingRemovals.remove(holder)) {
            clear(view);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            clear(view);
            dispatchAddFinished(holder);
        }
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == holder) {
                pendingMoves.remove(i);
                clear(view);
                dispatchMoveFinished(holder);
            }
        }
        if (pendingChanges.remove(holder)) {
            clear(view);
            dispatchChangeFinished(holder, true);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !pendingMoves.isEmpty()
                || !pendingChanges.isEmpty() || !mAddAnimations.isEmpty() || !mRemoveAnimations.isEmpty()
                || !moveAnimations.isEmpty() || !changeAnimations.isEmpty();
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            endAnimation(holder);
        }
        for (MoveInfo move : new ArrayList<>(pendingMoves)) {
            endAnimation(move.holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingChanges)) {
            endAnimation(holder);
        }
        List<RecyclerView.ViewHolder> running = new ArrayList<>();
        running.addAll(mRemoveAnimations);
        running.addAll(mAddAnimations);
        running.addAll(moveAnimations);
        running.addAll(changeAnimations);
        for (RecyclerView.ViewHolder holder : running) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        dispatchAnimationsFinished();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    private static void clear(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0f);
    }

    /** Ends a move or change: takes the holder off its running list and reports it. */
    private abstract class AnimationEnd implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;
        private final List<RecyclerView.ViewHolder> running;

        AnimationEnd(RecyclerView.ViewHolder holder, List<RecyclerView.ViewHolder> running) {
            this.holder = holder;
            this.running = running;
        }

        abstract void onFinished(View view);

        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewCompat.animate(view).setListener(null);
            onFinished(view);
            running.remove(holder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            clear(view);
        }
    }

    /** The end of a subclass's removal: resets the view and reports the removal as finished. */
    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewCompat.animate(view).setListener(null);
            clear(view);
            dispatchRemoveFinished(holder);
            mRemoveAnimations.remove(holder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            clear(view);
        }
    }

    /** The end of a subclass's addition: resets the view and reports the addition as finished. */
    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {
        private final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewCompat.animate(view).setListener(null);
            dispatchAddFinished(holder);
            mAddAnimations.remove(holder);
            dispatchFinishedWhenDone();
        }

        @Override
        public void onAnimationCancel(View view) {
            clear(view);
        }
    }
}
