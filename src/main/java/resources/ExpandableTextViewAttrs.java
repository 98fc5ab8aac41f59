package resources;

import de.bravivan.app.R;

/**
 * The styleable attributes of ExpandableTextView (declare-styleable ExpandableTextView); the fields
 * are not final, like the other id holders.
 */
public final class ExpandableTextViewAttrs {
    /**
     * MORE_TEXT_STYLE is an index into the attribute array that STYLEABLE describes, not a
     * resource id. Read it from the TypedArray obtained with STYLEABLE.
     */
    private ExpandableTextViewAttrs() {
    }

    /** The attributes of ExpandableTextView. */
    public static int[] STYLEABLE = R.styleable.ExpandableTextView;

    /** The index of moreTextStyle, the text appearance of the "more" suffix. */
    public static int MORE_TEXT_STYLE = R.styleable.ExpandableTextView_moreTextStyle;
}
