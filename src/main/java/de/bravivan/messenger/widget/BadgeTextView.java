package de.bravivan.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BadgeTextView extends AppCompatTextView {
    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes the components square (dimension of the height) in case the width is less than the height
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent
     * @param heightMeasureSpec vertical space requirements as imposed by the parent
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only grows the width to match the height and never shrinks it, so short badge text
        // becomes a square or circle while long text keeps its full width.
        if (getMeasuredWidth() < getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }
}
