package org.obtebex.mobile.richcontent.util;

import org.obtebex.mobile.util.coordinate.Rect;

/**
 * Text padding, built from four values in the Rect constructor's order.
 */
public class TextualComponentDescriptors {
    /**
     * Default padding on a {@link org.obtebex.mobile.richcontent.model.component.RichTextComponent}.
     */
    public static final Rect DEFAULT_TEXT_PADDING = new Rect(0, 2, 0, 2);
}
