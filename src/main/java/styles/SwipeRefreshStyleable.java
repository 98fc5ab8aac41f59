package styles;

import de.bravivan.app.R;

/**
 * The styleable attributes of XAxisView (declare-styleable XAxisView); the fields are not final,
 * like the other id holders.
 */
public final class SwipeRefreshStyleable {
    /**
     * Private and never called. The three indexes are positions in the xAxisView array and mean
     * nothing with any other attribute array.
     */
    private SwipeRefreshStyleable() {
    }

    /** The attributes of XAxisView. */
    public static int[] xAxisView = R.styleable.XAxisView;

    /** The index of xAxisBarColor, the colour of the bar and the ticks. */
    public static int xAxisViewBarColor = R.styleable.XAxisView_xAxisBarColor;

    /** The index of xAxisTextColor, the colour of the labels and the centred text. */
    public static int xAxisViewTextColor = R.styleable.XAxisView_xAxisTextColor;

    /** The index of xAxisTextSize, the size of the labels and the centred text. */
    public static int xAxisViewTextSize = R.styleable.XAxisView_xAxisTextSize;
}
