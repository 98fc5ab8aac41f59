/*
 * TextView that hands ellipsizing to an Ellipsizer and serves as its Callback. The constructor
 * creates the Ellipsizer and passes it android:maxLines, which defaults to 1. After each normal
 * draw, onDraw gives it the paint, current text, width, line count, scaled density and a
 * single-line flag. The two Callback methods shorten text with TextUtils.ellipsize: the middle
 * variant sets the text on the view, and the end variant only returns it.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SETextView extends AppCompatTextView implements Ellipsizer.Callback {

    private Ellipsizer ellipsizer;

    public SETextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    /**
     * Matches by simple class name, ignoring case, rather than by type. It returns false when no
     * transformation method is set.
     */
    private boolean isSingleLineTransformation() {
        TransformationMethod transformationMethod = getTransformationMethod();
        if (transformationMethod != null) {
            return transformationMethod
                    .getClass()
                    .getSimpleName()
                    .equalsIgnoreCase(j.a_2.class.getSimpleName());
        } else {
            return false;
        }
    }

    private void initEllipsizer() {
        ellipsizer = new Ellipsizer(this);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (ellipsizer == null) {
            initEllipsizer();
        }

        // The attribute array holds only maxLines, so index 0 is maxLines, and 1 is used when it
        // is absent.
        TypedArray sty = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.maxLines});
        ellipsizer.setMaxLines(sty.getInt(0, 1));
        sty.recycle();

    }

    @Override
    public void ellipsizeMiddle(String text) {
        // Shortens to the view's current width with the middle elided, then sets the result.
        // Because this calls setText, the view lays out and draws again.
        setText(TextUtils.ellipsize(text, getPaint(), getWidth(), TextUtils.TruncateAt.MIDDLE));
    }

    @Override
    public CharSequence ellipsizeEnd(String text, int width, int maxLength) {
        // The allowed width is width × (maxLength + 1); for example, width 200 and maxLength 2
        // give 600 pixels before the end is cut. The text is returned, not set.
        return TextUtils.ellipsize(text, getPaint(), width * (maxLength + 1), TextUtils.TruncateAt.END);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs after super.onDraw, so getLineCount reflects the layout of the text just drawn.
        ellipsizer.ellipsize(
                getPaint(),
                getText().toString(),
                getWidth(),
                getLineCount(),
                getResources().getDisplayMetrics().scaledDensity,
                isSingleLineTransformation()
        );
    }
}
