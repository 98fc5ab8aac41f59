/*
 * Implements three Animator.AnimatorListener callbacks as no-ops, so subclasses must supply
 * onAnimationEnd themselves.
 */
package com.caldevik.module.widgets.dotindicator.animation

import android.animation.Animator

abstract class AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {}

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
