package geometry

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Geometry on a sphere of the earth's mean radius.
 */
object SphericalMath {

    /** Mean earth radius in meters. */
    private const val EARTH_RADIUS = 6371009.0

    /**
     * The point reached by moving [distance] meters from [from] along the great circle that starts
     * with [heading] (degrees clockwise from north).
     */
    fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng {
        // Arc length over radius gives the central angle in radians; for example, 6371009 m is one
        // radian.
        val angularDistance = distance / EARTH_RADIUS
        val headingRad = Math.toRadians(heading)
        val fromLat = Math.toRadians(from.latitude)
        val fromLng = Math.toRadians(from.longitude)
        // This finds the destination latitude on the sphere; asin keeps it within ±90 degrees.
        val toLat = asin(
            sin(fromLat) * cos(angularDistance) +
                cos(fromLat) * sin(angularDistance) * cos(headingRad)
        )
        // Longitude is not wrapped here, so crossing the antimeridian can pass ±180 degrees;
        // LatLng normalises it.
        val toLng = fromLng + atan2(
            sin(headingRad) * sin(angularDistance) * cos(fromLat),
            cos(angularDistance) - sin(fromLat) * sin(toLat)
        )
        return LatLng(Math.toDegrees(toLat), Math.toDegrees(toLng))
    }
}
