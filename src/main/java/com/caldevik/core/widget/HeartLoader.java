/*
 * A loading overlay that inflates its heart layout into itself. It starts a frame animation
 * whenever it is set VISIBLE and stops it on any other visibility. It swallows every touch
 * dispatched to it, so none of its children receive one. In the layout editor the resources and
 * animation are skipped, and the null animation turns start and stop into no-ops.
 */
package com.caldevik.core.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldevik.authentication.R;
import com.caldevik.core.CoreApp;
import com.caldevik.core.animation.Animation;

public class HeartLoader extends LinearLayout {

    public static final String EVENT_BUS_TAG = "heartLoaderEventBusTag";

    private View loadingScreenLayout;
    private ImageView loadingImage;
    protected Resources resources;
    private final AnimationDrawable heartLoaderAnimation;

    public HeartLoader(Context context) {
        this(context, null);
    }

    public HeartLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartLoader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Edit mode leaves resources null because the application context is not used there.
        if(!isInEditMode()) {
            resources = CoreApp.getContext().getResources();
        }
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.heart_loader, this);
        if (!isInEditMode()) {
            // The field is final, so both branches must assign it exactly once.
            heartLoaderAnimation = Animation.INSTANCE.getHeartLoaderAnimation(context);
        }else{
            heartLoaderAnimation = null;
        }
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    public enum LoaderState {LOADING, GONE, UNKNOWN}

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both fields stay null until this runs, and setBackgroundColor and startAnimation check
        // for null before using them.
        loadingScreenLayout = findViewById(R.id.loading_screen_layout);
        loadingImage = (ImageView) findViewById(R.id.loading_heart_image);
    }

    @Override
    public void setBackgroundColor(final int color) {
        // Colors the inner layout instead of this view. A call before onFinishInflate is dropped.
        if(loadingScreenLayout != null) {
            loadingScreenLayout.setBackgroundColor(color);
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE and GONE both stop the animation.
        if (visibility == View.VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void startAnimation() {
        if (loadingImage != null && heartLoaderAnimation != null) {
            // The drawable is set again on every start, so the image always shows the animation
            // even if it was replaced in between.
            loadingImage.setImageDrawable(heartLoaderAnimation);
            heartLoaderAnimation.start();
        }
    }

    private void stopAnimation() {
        if (heartLoaderAnimation != null) {
            heartLoaderAnimation.stop();
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Consume and ignore all touch events while loading
        return true;
    }
}
