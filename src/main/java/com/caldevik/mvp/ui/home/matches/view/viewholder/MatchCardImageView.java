/*
 * An image view whose measured height follows from its width: the height is the width minus the
 * width divided by a ratio read from resources.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.caldevik.R;

@Deprecated
@SuppressLint("AppCompatCustomView")
public class MatchCardImageView extends ImageView {
    /**
     * Largest width seen so far. It starts at zero and never shrinks, so the view keeps its widest
     * size across measure passes.
     */
    private int squareWidth = 0;
    private final int ratio;

    public MatchCardImageView(Context context) {
        super(context);
        this.ratio = context.getResources().getInteger(R.integer.match_card_ratio);
    }

    public MatchCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ratio = context.getResources().getInteger(R.integer.match_card_ratio);
    }

    public MatchCardImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.ratio = context.getResources().getInteger(R.integer.match_card_ratio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        if (width > squareWidth) {
            this.squareWidth = width;
        }

        // This uses integer math: with a ratio of 4 and a width of 400, the height is 400 - 100 =
        // 300. The incoming width spec counts only through the stored maximum, and the ratio must
        // be nonzero.
        setMeasuredDimension(squareWidth, squareWidth - (squareWidth / ratio));
    }
}
