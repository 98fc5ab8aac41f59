/*
 * Passes centerX and 0 to the path's m and ignores length and faSize. isTriangle reports false.
 */
package app.shape.corner;

public class FlatEdgeTreatment {
    boolean isTriangle() {
        return false;
    }
    public void addFlatEdge(
            float centerX, float length,float faSize, ButtonSettings shapePath) {
        shapePath.m(centerX,0);
    }
}
