/*
 * One indicator dot. The constructors inflate a layout into this LinearLayout and bind its
 * circle_indicator child. setSelected then shows the dot as selected or not by setting the child's
 * alpha to 1.0 or 0.25.
 */
package com.caldevik.announcement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

public class FeatureAnnouncementCircleIndicatorView extends LinearLayout {

    /**
     * These are alpha values for the dot: fully opaque when selected, a quarter opaque otherwise.
     */
    private static final float SELECTED = 1.00f;

    @BindView(R.id.circle_indicator)
    protected View circleIndicator;
    private static final float UNSELECTED = 0.25f;

    public FeatureAnnouncementCircleIndicatorView(Context context) {
        this(context, null);
    }

    public FeatureAnnouncementCircleIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FeatureAnnouncementCircleIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout as children here. The returned
        // view is then this layout, so binding against it finds circle_indicator.
        View view = inflater.inflate(R.layout.feature_announcement_circle_indicator_view, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setSelected(boolean isSelected) {
        // Only the inner dot's alpha changes. The call is never passed on to the superclass.
        circleIndicator.setAlpha(isSelected ? SELECTED : UNSELECTED);
    }
}
