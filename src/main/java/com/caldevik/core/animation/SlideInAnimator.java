package com.caldevik.core.animation;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item animator whose added items slide in from the right and whose removed items slide out to
 * the left. A holder that implements {@link AnimateViewHolder} animates itself instead. Moves and
 * changes are animated as by {@link DefaultItemAnimator}.
 */
public class SlideInAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        // Stops any animation still running on a reused view before its start position is set.
        ViewCompat.animate(view).cancel();
        if (holder instanceof AnimateViewHolder) {
            ((AnimateViewHolder) holder).preAnimateAddImpl(holder);
        } else {
            // Starts one root-view width to the right, off screen.
            view.setTranslationX(view.getRootView().getWidth());
        }
        dispatchAddStarting(holder);
        ViewPropertyAnimatorListenerAdapter listener = new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(View v) {
                // A cancelled add puts the view back in place. Only onAnimationEnd reports the add
                // as finished.
                v.setTranslationX(0);
            }

            @Override
            public void onAnimationEnd(View v) {
                dispatchAddFinished(holder);
            }
        };
        if (holder instanceof AnimateViewHolder) {
            ((AnimateViewHolder) holder).animateAddImpl(holder, listener);
        } else {
            ViewCompat.animate(view).translationX(0).setDuration(getAddDuration())
                    .setListener(listener).start();
        }
        // False because the animation already started here, so no later runPendingAnimations pass
        // is needed.
        return false;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        ViewCompat.animate(view).cancel();
        // A plain remove needs no start position; it leaves from where it stands.
        if (holder instanceof AnimateViewHolder) {
            ((AnimateViewHolder) holder).preAnimateRemoveImpl(holder);
        }
        dispatchRemoveStarting(holder);
        ViewPropertyAnimatorListenerAdapter listener = new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(View v) {
                // The view may be reused by another item, so it is put back in place.
                v.setTranslationX(0);
                dispatchRemoveFinished(holder);
            }
        };
        if (holder instanceof AnimateViewHolder) {
            ((AnimateViewHolder) holder).animateRemoveImpl(holder, listener);
        } else {
            // Slides one root-view width to the left, out of sight.
            ViewCompat.animate(view).translationX(-view.getRootView().getWidth())
                    .setDuration(getRemoveDuration()).setListener(listener).start();
        }
        return false;
    }
}
