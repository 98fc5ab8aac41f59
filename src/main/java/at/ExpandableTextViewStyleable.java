package at;

import de.bravivan.app.R;

/**
 * The styleable attributes of ExpandableTextView (declare-styleable ExpandableTextView); the field
 * is not final, like the other id holders.
 */
public final class ExpandableTextViewStyleable {
    /**
     * Never instantiated; the array is read at runtime, not inlined.
     */
    private ExpandableTextViewStyleable() {
    }

    /** The attributes of ExpandableTextView; index 0 is moreTextStyle. */
    public static int[] attrs = R.styleable.ExpandableTextView;
}
