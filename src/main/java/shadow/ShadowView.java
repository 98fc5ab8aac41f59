/*
 * Groups a padding-enabled query with padding and background setters.
 */
package shadow;

import android.graphics.drawable.Drawable;

public interface ShadowView {
    boolean isPaddingEnabled();
    void setPadding(int left, int top, int right, int bottom);
    void setBackground(Drawable drawable);
}
