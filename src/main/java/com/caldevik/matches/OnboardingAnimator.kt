/*
 * Item animator for the matches list: added items slide up from one item height below while fading
 * in, and removed onboarding cards fade out while sliding up by their own height. Both animations
 * take their duration, start delay and interpolator from the base class and finish through its
 * default listeners.
 */
package com.caldevik.matches

import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.view.animation.Interpolator

import com.caldevik.matches.viewholder.MatchCardOnboardingHolder

import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class OnboardingAnimator : BaseItemAnimator {

    constructor() : super() {
        // no-op
    }

    /**
     * Replaces the base interpolator for both add and remove animations.
     */
    constructor(interpolator: Interpolator) : super() {
        mInterpolator = interpolator
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        // Only onboarding cards animate for removeDuration; any other holder gets zero duration
        // and disappears at once.
        val delay = if (holder is MatchCardOnboardingHolder) removeDuration else 0L
        // Example: a 300 px tall card ends at translationY -300 with alpha 0.
        ViewCompat.animate(holder.itemView)
                .alpha(0f)
                .setDuration(delay)
                .translationY((holder.itemView.height * -1).toFloat())
                .setInterpolator(mInterpolator)
                .setListener(DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start()
    }

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder?) {
        // Starting one height below and transparent, e.g. +300 for a 300 px row, gives
        // animateAddImpl the distance it slides back to 0.
        ViewCompat.setTranslationY(holder!!.itemView, holder!!.itemView.height.toFloat())
        ViewCompat.setAlpha(holder!!.itemView, 0f)
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        // Ends at the item's resting position with full opacity.
        ViewCompat.animate(holder.itemView)
                .translationY(0f)
                .alpha(1f)
                .setDuration(addDuration)
                .setInterpolator(mInterpolator)
                .setListener(DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start()
    }
}
