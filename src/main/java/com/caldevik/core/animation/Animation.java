/*
 * Fades, slides and moves views with property animators, and builds a looping frame animation of
 * heart drawables. The enum has one constant, INSTANCE, so the non-static methods are reached
 * through it. The static fade helpers either start an AnimatorSet with an accelerating
 * interpolator at once or return a bare ALPHA animator for the caller to run. The slide methods
 * read the view's measured height and hand a translation range to the private playAnimation.
 * moveViewInY and getHeartLoaderAnimation return objects that are not started, so the caller must
 * start them.
 */
package com.caldevik.core.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.caldevik.authentication.R;
import com.caldevik.core.exception.AnimationException;

public enum Animation {

    /**
     * Only constant; the instance methods such as slideUpView and getHeartLoaderAnimation are
     * called as Animation.INSTANCE.method(...).
     */
    INSTANCE;

    /**
     * Runs the 0 to 1 alpha animator inside a set. The delay, in milliseconds, is set on the child
     * animator. The duration and interpolator are set on the set, and AnimatorSet passes them on
     * to its children, so fadeDuration governs the fade.
     */
    public static void fadeInView(View targetView, final long fadeDuration, int fadeDelay) {
        ObjectAnimator fadeInAnim = getFadeInAnim(targetView);
        fadeInAnim.setStartDelay(fadeDelay);
        AnimatorSet set = new AnimatorSet();
        set.play(fadeInAnim);
        set.setInterpolator(new AccelerateInterpolator());
        // AnimatorSet.setDuration overrides any duration the child animator carries.
        set.setDuration(fadeDuration);
        set.start();
    }

    /**
     * Both start and end values are given, so when it starts the view snaps to fully transparent
     * whatever its current alpha.
     */
    public static ObjectAnimator getFadeInAnim(View targetView) {
        return ObjectAnimator.ofFloat(targetView, View.ALPHA, 0f, 1f);
    }

    /**
     * Same as the three-argument form with a start delay of 0.
     */
    public static void fadeInView(View targetView, final long fadeDuration) {
        fadeInView(targetView, fadeDuration, 0);
    }

    /**
     * Mirror of fadeInView going from 1 to 0, with no delay. Afterwards the view stays at alpha 0
     * but keeps its visibility and layout space.
     */
    public static void fadeOutView(View targetView, final long fadeDuration) {
        ObjectAnimator fadeOutAnim = getFadeOutAnim(targetView);
        AnimatorSet set = new AnimatorSet();
        set.play(fadeOutAnim);
        set.setInterpolator(new AccelerateInterpolator());
        set.setDuration(fadeDuration);
        set.start();
    }

    public static ObjectAnimator getFadeOutAnim(View targetView) {
        return ObjectAnimator.ofFloat(targetView, View.ALPHA, 1f, 0f);
    }

    /**
     * No duration is set, so the animator's default duration applies unless the caller sets one.
     */
    public static ObjectAnimator getFadeAnim(View targetView, float from, float to) {
        return ObjectAnimator.ofFloat(targetView, View.ALPHA, from, to);
    }

    /**
     * With only an end value, the animator runs from the view's current translationY to y. For
     * example, from 0 to 200 over animDuration ms. It is returned unstarted.
     */
    public ObjectAnimator moveViewInY(View targetView, int animDuration, int y) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, "translationY", y);
        objectAnimator.setDuration(animDuration);
        return objectAnimator;
    }

    /**
     * Builds a new AnimationDrawable on every call with 44 frames. For each colour it plays frames
     * 1 to 6, then the next colour's reflect frames from 6 down to 2, then that colour's frame 1.
     * The order runs green, red, blue, yellow, then back to green. Each colour's frame 1 is held
     * for the still duration and every other frame for the shorter frame duration.
     */
    public AnimationDrawable getHeartLoaderAnimation(Context context) {
        final Resources resources = context.getResources();
        // Both values come from integer resources and are used as frame durations in milliseconds
        // by addFrame.
        int animDuration = resources.getInteger(R.integer.loading_frame_still_duration);
        int frameDuration = resources.getInteger(R.integer.loading_frame_duration);

        final Drawable heartblue1 = ContextCompat.getDrawable(context, R.drawable.ic_heartblue1);
        final Drawable heartblue2 = ContextCompat.getDrawable(context, R.drawable.ic_heartblue2);
        final Drawable heartblue3 = ContextCompat.getDrawable(context, R.drawable.ic_heartblue3);
        final Drawable heartblue4 = ContextCompat.getDrawable(context, R.drawable.ic_heartblue4);
        final Drawable heartblue5 = ContextCompat.getDrawable(context, R.drawable.ic_heartblue5);
        final Drawable heartblue6 = ContextCompat.getDrawable(context, R.drawable.ic_heartblue6);
        final Drawable heartblue2reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartblue2reflect);
        final Drawable heartblue3reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartblue3reflect);
        final Drawable heartblue4reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartblue4reflect);
        final Drawable heartblue5reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartblue5reflect);
        final Drawable heartblue6reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartblue6reflect);

        final Drawable heartgreen1 = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen1);
        final Drawable heartgreen2 = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen2);
        final Drawable heartgreen3 = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen3);
        final Drawable heartgreen4 = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen4);
        final Drawable heartgreen5 = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen5);
        final Drawable heartgreen6 = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen6);
        final Drawable heartgreen2reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen2reflect);
        final Drawable heartgreen3reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen3reflect);
        final Drawable heartgreen4reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen4reflect);
        final Drawable heartgreen5reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen5reflect);
        final Drawable heartgreen6reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartgreen6reflect);

        final Drawable heartred1 = ContextCompat.getDrawable(context, R.drawable.ic_heartred1);
        final Drawable heartred2 = ContextCompat.getDrawable(context, R.drawable.ic_heartred2);
        final Drawable heartred3 = ContextCompat.getDrawable(context, R.drawable.ic_heartred3);
        final Drawable heartred4 = ContextCompat.getDrawable(context, R.drawable.ic_heartred4);
        final Drawable heartred5 = ContextCompat.getDrawable(context, R.drawable.ic_heartred5);
        final Drawable heartred6 = ContextCompat.getDrawable(context, R.drawable.ic_heartred6);
        final Drawable heartred2reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartred2reflect);
        final Drawable heartred3reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartred3reflect);
        final Drawable heartred4reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartred4reflect);
        final Drawable heartred5reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartred5reflect);
        final Drawable heartred6reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartred6reflect);

        final Drawable heartyellow1 = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow1);
        final Drawable heartyellow2 = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow2);
        final Drawable heartyellow3 = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow3);
        final Drawable heartyellow4 = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow4);
        final Drawable heartyellow5 = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow5);
        final Drawable heartyellow6 = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow6);
        final Drawable heartyellow2reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow2reflect);
        final Drawable heartyellow3reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow3reflect);
        final Drawable heartyellow4reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow4reflect);
        final Drawable heartyellow5reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow5reflect);
        final Drawable heartyellow6reflect = ContextCompat.getDrawable(context, R.drawable.ic_heartyellow6reflect);

        // Frame order is the playback order. After the last frame, green 2 reflect, playback wraps
        // to the first, green 1, which closes the colour cycle.
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(heartgreen1, animDuration);
        animation.addFrame(heartgreen2, frameDuration);
        animation.addFrame(heartgreen3, frameDuration);
        animation.addFrame(heartgreen4, frameDuration);
        animation.addFrame(heartgreen5, frameDuration);
        animation.addFrame(heartgreen6, frameDuration);
        animation.addFrame(heartred6reflect, frameDuration);
        animation.addFrame(heartred5reflect, frameDuration);
        animation.addFrame(heartred4reflect, frameDuration);
        animation.addFrame(heartred3reflect, frameDuration);
        animation.addFrame(heartred2reflect, frameDuration);
        animation.addFrame(heartred1, animDuration);
        animation.addFrame(heartred2, frameDuration);
        animation.addFrame(heartred3, frameDuration);
        animation.addFrame(heartred4, frameDuration);
        animation.addFrame(heartred5, frameDuration);
        animation.addFrame(heartred6, frameDuration);
        animation.addFrame(heartblue6reflect, frameDuration);
        animation.addFrame(heartblue5reflect, frameDuration);
        animation.addFrame(heartblue4reflect, frameDuration);
        animation.addFrame(heartblue3reflect, frameDuration);
        animation.addFrame(heartblue2reflect, frameDuration);
        animation.addFrame(heartblue1, animDuration);
        animation.addFrame(heartblue2, frameDuration);
        animation.addFrame(heartblue3, frameDuration);
        animation.addFrame(heartblue4, frameDuration);
        animation.addFrame(heartblue5, frameDuration);
        animation.addFrame(heartblue6, frameDuration);
        animation.addFrame(heartyellow6reflect, frameDuration);
        animation.addFrame(heartyellow5reflect, frameDuration);
        animation.addFrame(heartyellow4reflect, frameDuration);
        animation.addFrame(heartyellow3reflect, frameDuration);
        animation.addFrame(heartyellow2reflect, frameDuration);
        animation.addFrame(heartyellow1, animDuration);
        animation.addFrame(heartyellow2, frameDuration);
        animation.addFrame(heartyellow3, frameDuration);
        animation.addFrame(heartyellow4, frameDuration);
        animation.addFrame(heartyellow5, frameDuration);
        animation.addFrame(heartyellow6, frameDuration);
        animation.addFrame(heartgreen6reflect, frameDuration);
        animation.addFrame(heartgreen5reflect, frameDuration);
        animation.addFrame(heartgreen4reflect, frameDuration);
        animation.addFrame(heartgreen3reflect, frameDuration);
        animation.addFrame(heartgreen2reflect, frameDuration);
        // Non-one-shot, so the sequence repeats until stopped. The drawable still has to be
        // attached and started by the caller.
        animation.setOneShot(false);

        return animation;
    }

    /**
     * Slide up view
     *
     * @param view
     */
    public void slideUpView(View view) throws AnimationException {
        // Uses the measured height, so the view must already have been measured. An unmeasured
        // view gives 0 and does not move. For example, height 120 moves translationY from 0 to
        // -120, sliding the view up by its own height.
        int slideHeight = view.getMeasuredHeight();
        playAnimation(view, slideHeight, 0, -slideHeight);
    }

    /**
     * Slide down view
     *
     * @param view
     */
    public void slideDownView(View view) {
        // The reverse of slideUpView: translationY goes from -height back to 0. For example, -120
        // to 0 for a 120 px tall view.
        int slideHeight = view.getMeasuredHeight();
        playAnimation(view, slideHeight, -slideHeight, 0);
    }

    /**
     * Both animators target TRANSLATION_Y and run together; the first only has an end value of
     * "to", and the second runs from "from" to "to". Neither sets a duration, so the
     * default animator duration applies.
     */
    private void playAnimation(View view, int slideHeight, float from, float to) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view,
                View.TRANSLATION_Y,
                to))
                .with(ObjectAnimator.ofFloat(view,
                        View.TRANSLATION_Y, from, to));
        set.start();
    }
}
