/*
 * Static helper that builds a GraphemeClusterSegmentFinder over the given text, measured with the
 * given paint.
 */
package textcompat;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class GraphemeSegmentFinderFactory {
    public static GraphemeClusterSegmentFinder create(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
