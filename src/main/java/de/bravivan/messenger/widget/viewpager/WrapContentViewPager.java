/*
 * Sizes the pager's height to one chosen view, or falls back to ViewPager's own measuring when no
 * target is set.
 */
package de.bravivan.messenger.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WrapContentViewPager extends SwipeAwareViewPager {

    private View measureTarget;

    public WrapContentViewPager(Context context,
                                AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasureTarget(View measureTarget) {
        this.measureTarget = measureTarget;
        this.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        if (measureTarget == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // UNSPECIFIED lets the target report its full natural height. For example, 600 px of
        // content inside a 400 px parent spec makes the pager exactly 600 px tall.
        measureTarget.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // A non-positive measured height becomes 0, so the EXACTLY spec is never built from a
        // negative size.
        int h = (measureTarget.getMeasuredHeight() > 0 ? measureTarget.getMeasuredHeight() : 0);

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }
}
