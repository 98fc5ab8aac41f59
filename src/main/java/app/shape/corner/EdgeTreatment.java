/*
 * addEdgeWithBounds turns a CornerSize into a length for the given bounds and passes it to
 * addEdge, which subclasses override to draw onto the ButtonSettings path.
 */
package app.shape.corner;

import android.graphics.RectF;

public class EdgeTreatment {

    public void addEdgeWithBounds(
            ButtonSettings shapePath,
            float angle,
            float sweep,
            RectF bounds,
            CornerSize shadowSize
            ) {
        float cornerSize = shadowSize.getCornerSize(bounds);
        addEdge(shapePath, angle, sweep, cornerSize);
    }

    /**
     * Adds the edge to the given path. Subclasses provide the drawing.
     */
    public void addEdge(
            ButtonSettings shapePath, float angle, float sweep, float faSize) {
        // throw null raises a NullPointerException, so any subclass that does not override addEdge
        // fails here.
        throw null;
    }
}
