/*
 * Corner size that ignores the bounds and always reports the fixed value given at construction.
 * Equality and hash are based on that value.
 */
package app.shape.corner;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {

    private final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize that = (AbsoluteCornerSize) o;
        // Compares the raw floats with ==, so an instance with a NaN size equals only itself,
        // through the identity check above.
        return size == that.size;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {size});
    }
}
