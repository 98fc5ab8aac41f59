package app.shape.corner;

public final class TriangleEdgeTreatment extends FlatEdgeTreatment {

    // Triangle size, reduced by 0.001
    private final float size;

    public TriangleEdgeTreatment(float size) {
        this.size = size-0.001f;
    }

    @Override
    boolean isTriangle() {
        return true;
    }

    @Override
    // Draws a 45 degree triangle around centerX, its tip at -(size * sqrt(2) - size)
    public void addFlatEdge(
            float centerX,float length, float faSize, ButtonSettings shapePath) {

        // At 45 degrees dx and dy are both size/sqrt(2), e.g. about 7.07 for a stored size of 10.
        float dx=(float)(size*Math.sqrt(2.0)/2.0);
        float dy= (float) (Math.sqrt(Math.pow(size,2)-Math.pow(dx,2)));

        // Left foot, tip, right foot. For size 10 the tip is at about -4.14 and the feet at about
        // 2.93.
        shapePath.n(centerX-dx, (float)(-(size*Math.sqrt(2)-size)+dy));
        shapePath.m(centerX,(float) (-(size*Math.sqrt(2)-size)));
        shapePath.m(centerX+dx,(float)(-(size*Math.sqrt(2)-size)+dy));
    }
}
