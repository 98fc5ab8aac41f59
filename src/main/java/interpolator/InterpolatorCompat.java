/*
 * Builds Interpolator objects for Android animations; each public method passes its arguments
 * unchanged to the nested Api21Impl, which wraps them in a PathInterpolator.
 */
package interpolator;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorCompat {

    /**
     * The curve's ends stay fixed at (0,0) and (1,1); the four arguments only place the two inner
     * control points.
     */
    public static Interpolator createCubicBezier(float controlX1, float controlY1, float controlX2, float controlY2) {
        return InterpolatorCompat.Api21Impl.createCubicBezier(controlX1, controlY1, controlX2, controlY2);
    }

    public static Interpolator createPath(Path path) {
        return InterpolatorCompat.Api21Impl.createPath(path);
    }

    static class Api21Impl {
        static Interpolator createCubicBezier(float controlX1, float controlY1, float controlX2, float controlY2) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        }

        static Interpolator createPath(Path path) {
            return new PathInterpolator(path);
        }
    }
}
