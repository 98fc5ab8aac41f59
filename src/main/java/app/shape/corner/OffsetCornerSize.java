package app.shape.corner;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {

    private final CornerSize base;
    private final float offset;

    public OffsetCornerSize(float offset, CornerSize base) {
        // If the base corner size is another offset corner size, combine the offsets. This way we
        // can ensure only one level of OffsetCornerSize can exist by induction.
        while (base instanceof OffsetCornerSize) {
            // Example: new OffsetCornerSize(2, OffsetCornerSize(3, b)) stores offset 5 directly
            // over b.
            offset += ((OffsetCornerSize) base).offset;
            base = ((OffsetCornerSize) base).base;
        }

        this.base = base;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // Clamped at zero, e.g. base 4 with offset -6 gives 0 rather than -2.
        return Math.max(0, base.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize that = (OffsetCornerSize) o;
        // Nesting is flattened, so sizes built through different chains compare by total offset
        // and innermost base.
        return base.equals(that.base) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {base, offset});
    }
}
