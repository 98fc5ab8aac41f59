/*
 * Static helpers that build view animations: an overshooting rotation, a circular reveal, alpha
 * fades and scale changes, plus paired fade-and-scale sets for showing or hiding a view. The
 * Animator getters leave starting to the caller. The rotation, a ViewPropertyAnimatorCompat,
 * starts by itself, and playTogether starts the set it builds.
 */
package com.caldevik.module.photo.picker.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;

public class Animation {

    public static ViewPropertyAnimatorCompat getRotateAnimator(View view, float rotation, long duration) {
        // The overshoot carries the rotation past its target before it settles back. withLayer
        // draws the view on a hardware layer while it animates.
        OvershootInterpolator interpolator = new OvershootInterpolator();
        return ViewCompat.animate(view)
                .rotation(rotation)
                .withLayer()
                .setDuration(duration)
                .setInterpolator(interpolator);
    }

    /**
     * The annotation only silences the API check. Callers must confirm API 21 or higher before
     * calling, because createCircularReveal does not exist earlier. x and y are the reveal centre,
     * relative to the view.
     */
    @TargetApi(21)
    public static Animator getRevealAnimator(View view, int x, int y, float startRadius, float endRadius) {
        return ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);
    }

    public static Animator getFadeAnimator(View view, float startAlpha, float endAlpha) {
        // Drives the view's alpha by property name from startAlpha to endAlpha.
        return ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
    }

    public static Animator getScaleAnimator(View view, String property, float start, float end) {
        // The property is named by the caller, so one helper serves both "scaleX" and "scaleY".
        return ObjectAnimator.ofFloat(view, property, start, end);
    }

    /**
     * The view grows from 20% to full size while fading from transparent to opaque. All three
     * animators share the given duration.
     */
    public static AnimatorSet getFadeInScaleInAnimator(View view, long duration) {
        Animator fadeInAnimator = Animation.getFadeAnimator(view, 0f, 1f);
        Animator scaleXInAnimator = Animation.getScaleAnimator(view, "scaleX", 0.2f, 1f);
        Animator scaleYInAnimator = Animation.getScaleAnimator(view, "scaleY", 0.2f, 1f);
        AnimatorSet translationYFadeAndScaleInAnimatorSet = new AnimatorSet();
        translationYFadeAndScaleInAnimatorSet.playTogether(fadeInAnimator, scaleXInAnimator, scaleYInAnimator);
        translationYFadeAndScaleInAnimatorSet.setDuration(duration);

        return translationYFadeAndScaleInAnimatorSet;
    }

    /**
     * Reverse of the fade-in set. The view ends transparent at 20% scale and stays that way until
     * it is animated or reset again.
     */
    public static AnimatorSet getFadeOutScaleOutAnimator(View view, long duration) {
        Animator fadeOutAnimator = Animation.getFadeAnimator(view, 1f, 0f);
        Animator scaleXOutAnimator = Animation.getScaleAnimator(view, "scaleX", 1f, 0.2f);
        Animator scaleYOutAnimator = Animation.getScaleAnimator(view, "scaleY", 1f, 0.2f);
        AnimatorSet translationYFadeAndScaleOutAnimatorSet = new AnimatorSet();
        translationYFadeAndScaleOutAnimatorSet.playTogether(fadeOutAnimator, scaleXOutAnimator, scaleYOutAnimator);
        translationYFadeAndScaleOutAnimatorSet.setDuration(duration);

        return translationYFadeAndScaleOutAnimatorSet;
    }

    public static void playTogether(ArrayList<Animator> animators) {
        AnimatorSet set = new AnimatorSet();
        // All animators start at once. The set is not returned, so callers cannot cancel it or
        // listen for its end.
        set.playTogether(animators);
        set.start();
    }
}
