package com.caldevik.core.animation;

import android.view.animation.Interpolator;

/**
 * A spring-like bounce: the value overshoots 1 and swings back, dying out over the animation. The
 * amplitude sets how fast the swings die out (smaller is faster) and the frequency how many swings
 * there are.
 */
public class BounceInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public BounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // f(t) = 1 - e^(-t/amplitude)·cos(frequency·t), so f(0) = 0. With amplitude 0.2 and
        // frequency 20, f(1) ≈ 0.997: near 1, not exactly 1.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
