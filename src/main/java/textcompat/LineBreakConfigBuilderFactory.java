/*
 * Static helper that returns a new, unconfigured LineBreakConfig.Builder.
 */
package textcompat;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigBuilderFactory {
    public static LineBreakConfig.Builder newBuilder() {
        return new LineBreakConfig.Builder();
    }
}
