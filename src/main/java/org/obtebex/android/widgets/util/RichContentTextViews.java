/*
 * Tests whether a text view's content offset range overlaps a given region.
 */
package org.obtebex.android.widgets.util;

import org.obtebex.android.widgets.richcontent.RichContentTextView;

public class RichContentTextViews {

    public static boolean isViewInRegion(RichContentTextView richContentTextView, int startingContentOffset,
            int endingContentOffset) {
        int left = Math.max(richContentTextView.getStartingContentOffset(), startingContentOffset);
        int right = Math.min(richContentTextView.getEndingContentOffset(), endingContentOffset);
        // The later start must fall strictly below the earlier end, so touching ranges don't
        // count: view 10..20 and region 20..30 give left=20, right=20, so false.
        return left < right;

    }

}
