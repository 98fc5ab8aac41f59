/*
 * A TextView that, when isFeatureEnabled is true, takes its line height from its text appearance.
 * At construction it first looks for line-height values among the view's own styled attributes.
 * Only when none resolves does it read the textAppearance resource and apply that resource's line
 * height. setTextAppearance applies the new appearance's line height directly, without the first
 * check.
 */
package ui.textview;

import D6.l_2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StyledTextView extends AppCompatTextView {

    public StyledTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }
    public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context passed to super first goes through b7.a_2.c with the same attrs and style.
        // getContext later returns that result, and the attribute lookups use its theme.
        super(b7.a_2.c(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        // defStyleRes is always 0 on this path.
        applyStyleAttributes(attrs, defStyleAttr, 0);
    }

    private void applyLineHeight(Resources.Theme theme, int textAppearanceResId) {
        TypedArray appearance = theme.obtainStyledAttributes(textAppearanceResId, l_2.a5);
        Context context = this.getContext();

        // l_2.c5 is tried first, and l_2.d5 is read only if c5 gives a negative value.
        int lineHeight = resolveFirstAttribute(context, appearance, l_2.c5, l_2.d5);
        // The array is recycled right after the read and must not be used afterwards.
        appearance.recycle();

        // A negative result leaves the current line height untouched.
        if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
        }
    }

    private static boolean isFeatureEnabled(Context context) {
        return U6.b_2.b(context, D6.b_2.m0, true);
    }

    private static int getTextAppearanceResId(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = theme.obtainStyledAttributes(attrs, l_2.e5, defStyleAttr, defStyleRes);
        // -1 stands for no textAppearance resource, and applyStyleAttributes tests for exactly
        // that value.
        int styleId = attributes.getResourceId(l_2.f5, -1);
        attributes.recycle();

        return styleId;
    }

    private void applyStyleAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = this.getContext();
        if (!isFeatureEnabled(context)) {
            return;
        }

        Resources.Theme theme = context.getTheme();

        boolean hasLineHeightAttribute = hasLineHeightAttribute(
                context, theme, attrs, defStyleAttr, defStyleRes
        );

        // A line height resolved from the view's own attributes takes precedence, so the
        // textAppearance value is used only when none was found.
        if (!hasLineHeightAttribute) {
            // gather textAppearance attribute
            int textAppearance = getTextAppearanceResId(theme, attrs, defStyleAttr, defStyleRes);

            if (textAppearance != -1) {
                applyLineHeight(theme, textAppearance);
            }
        }
    }

    /**
     * Reads the attributes in order and stops at the first non-negative value; otherwise it
     * returns the last value read. Example: with g5 and h5, g5 giving -1 and h5 giving 24 returns
     * 24, while -1 from both returns -1.
     */
    private static int resolveFirstAttribute(Context context, TypedArray a, int... attributeIds) {
        int value = -1;

        for (int i = 0; i < attributeIds.length && value < 0; i++) {
            value = U6.c_2.d(context, a, attributeIds[i], -1);
        }

        return value;
    }

    private static boolean hasLineHeightAttribute(
            Context context,
            Resources.Theme theme,
            AttributeSet attrs,
            int defStyleAttr, int defStyleRes
    ) {
        // attempt to gather lineHeight attribute
        TypedArray attributes = theme.obtainStyledAttributes(attrs, l_2.e5, defStyleAttr, defStyleRes);

        int lineHeight = resolveFirstAttribute(context, attributes, l_2.g5, l_2.h5);
        attributes.recycle();

        // Compares against -1, the default that resolveFirstAttribute passes to each lookup.
        return lineHeight != -1;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        // super applies the appearance first, and the line height set afterwards is the one that
        // stays.
        super.setTextAppearance(context, resId);

        if (isFeatureEnabled(context)) {
            // Uses the theme of the context argument, not necessarily this view's own context.
            applyLineHeight(context.getTheme(), resId);
        }
    }
}
