/*
 * Holds four literal int arrays, one uninitialized int, and an attribute array with one index
 * copied from R. The arrays are shared references, so writing an element changes it for every
 * reader.
 */
package app.notification.strings;

import de.bravivan.app.R;

public final class StyleableIds {
    public static int[] styleable1 = {2130968705};
    public static int styleable2;
    public static int[] styleable3 = {2130969225, 2130969226, 2130969275, 2130969276};
    public static int[] styleable4 = {2130969887};
    public static int[] styleable5 = {2130969007, 2130969008, 2130969274, 2130969277};

    /** The attributes of BlurrableTextView (declare-styleable BlurrableTextView). */
    public static int[] BlurrableTextView = R.styleable.BlurrableTextView;

    /** The index of blurRadius in BlurrableTextView. */
    public static int blurRadius = R.styleable.BlurrableTextView_blurRadius;
}
