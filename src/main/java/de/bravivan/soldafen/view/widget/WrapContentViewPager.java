package de.bravivan.soldafen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.bravivan.ui.viewpager.SwipeAwareViewPager;

/**
 * A pager whose height wraps its content view, which is set using {@link #setContentView(View)}.
 */
public class WrapContentViewPager extends SwipeAwareViewPager {

    private View contentView;

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the content view of this viewpager for resizing, which should usually be the currently
     * displayed view.
     */
    public void setContentView(View view) {
        contentView = view;
        // A new content view can change the height, so a fresh measure pass is needed.
        requestLayout();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        contentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = contentView.getMeasuredHeight();
        // Clamps a negative measured height to 0 so the EXACTLY spec never gets a negative size.
        height = height > 0 ? height : 0;

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
