/*
 * Casts an object to SegmentFinder; null passes, mismatched types throw ClassCastException.
 */
package textcompat;

import android.text.SegmentFinder;

public final class SegmentFinderCaster {
    public static SegmentFinder cast(Object obj) {
        return (SegmentFinder) obj;
    }
}
