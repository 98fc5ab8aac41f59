/*
 * Row of dots that brighten one after another in a loop. The constructor reads dot drawable and
 * count from XML, adds one dimmed image per dot and starts the loop. Each step builds a brighten
 * and a dim animation for one child; the end of the brighten starts the next child's step and dims
 * the current one, and the end of the last child's dim restarts at the first. All listeners read
 * the shared animating flag, so clearing it ends the chain.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import platform.core.app.Styleables;

public class DotAnimationView extends LinearLayout {

	/**
	 * Alpha a dot rests at between flashes.
	 */
	private static final float DIM_ALPHA = .2f;

	private Drawable dotDrawable;
	private int dotCount = 3;
	private boolean animating = false;
	/**
	 * Zero-length animation that holds a dot at DIM_ALPHA, as fill-after keeps its end state; used
	 * for the initial and the stopped state.
	 */
	private AlphaAnimation dimAnimation;

	public DotAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		buildDots(context, attrs);
	}

	private void buildDots(Context context, AttributeSet attrs) {
		readAttributes(context, attrs);
		setOrientation(HORIZONTAL);
		dimAnimation = new AlphaAnimation(DIM_ALPHA, DIM_ALPHA);
		dimAnimation.setDuration(0);
		dimAnimation.setFillAfter(true);
		for (int i = 0; i < dotCount; i++) {
			ImageView image = new ImageView(context);
			image.setImageDrawable(dotDrawable);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Spreads the row evenly: with three dots each weight is about 0.33.
			params.weight = 1f / (float)dotCount;
			image.setLayoutParams(params);
			image.setVisibility(View.INVISIBLE);
			image.startAnimation(dimAnimation);
			addView(image);
		}
		// Runs after all children are added, since the loop starts at child 0.
		setAnimating(true);
	}
	
	private void readAttributes(Context context, AttributeSet attrs) {
		if (attrs != null) {
			try {
				TypedArray array = context.obtainStyledAttributes(attrs, Styleables.DotAnimationView);
				int attrCount = array.getIndexCount();
				for (int i = 0; i < attrCount; i++) {
					int resourceId = array.getIndex(i);
					// index 1: dot drawable, index 0: dot count
					if (resourceId == 1) {
						dotDrawable = array.getDrawable(resourceId);
					}
					else if (resourceId == 0) {
						dotCount = array.getInt(resourceId, dotCount);
					}
				}
				array.recycle();
			}
			catch (Exception e) {
				// ignored
			}
		}
	}
	
	/**
	 * Passing false stops further steps, because every listener checks the flag, and returns each
	 * dot to the static dim state.
	 */
	public void setAnimating(boolean animating) {
		this.animating = animating;
		if (animating) {
			setAnimating(0);
		}
		else {
			for (int i = 0; i < getChildCount(); i++) {
				View v = getChildAt(i);
				v.clearAnimation();
				v.startAnimation(dimAnimation);
			}
		}
	}
	
	/**
	 * Both animations last 250 ms and neighbouring steps overlap, so a loop of n dots takes (n+1)
	 * times 250 ms: for three dots the brightens start at 0, 250 and 500 ms, the last dim ends at
	 * 1000 ms and the loop restarts.
	 */
	private void setAnimating(final int index) {
		View current = getChildAt(index);

		final AlphaAnimation animationBrighten = new AlphaAnimation(DIM_ALPHA, 1f);
		animationBrighten.setDuration(250);
		animationBrighten.setRepeatCount(0);
		animationBrighten.setFillAfter(true);
		animationBrighten.setInterpolator(new AccelerateDecelerateInterpolator());
		// Shadows the dim field; this one fades from full alpha down to DIM_ALPHA.
		final AlphaAnimation dimAnimation = new AlphaAnimation(1f, DIM_ALPHA);
		dimAnimation.setDuration(250);
		dimAnimation.setRepeatCount(0);
		dimAnimation.setFillAfter(true);
		dimAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

		animationBrighten.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// no-op
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				// no-op
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (animating) {
					// Set next to be animated
					if (index + 1 < getChildCount()) {
						setAnimating(index + 1);
					}
					if (current != null) {
						current.startAnimation(dimAnimation);
					}
				}
			}
		});

		dimAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// no-op
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				// no-op
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (animating && index == getChildCount() - 1) {
					setAnimating(0);
				}
			}
		});
		// With no child at index nothing starts, so the chain ends here.
		if (current != null) {
			current.startAnimation(animationBrighten);
		}
	}
}
