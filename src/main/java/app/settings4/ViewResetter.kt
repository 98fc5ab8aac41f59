/*
 * Returns a view to a neutral transform: full opacity, unit scale, zero translation and rotation,
 * and a centred pivot. It also sets the animator's interpolator to null and its start delay to 0.
 */
package app.settings4

import android.view.View

class ViewResetter {
    fun resetView(v: View) {
        with(v) {
            alpha = 1.0f
            scaleY = 1.0f
            scaleX = 1.0f
            translationY = 0.0f
            translationX = 0.0f
            rotation = 0.0f
            rotationY = 0.0f
            rotationX = 0.0f
            // An Int divided by a Float gives a Float centre, so a measuredHeight of 301 gives a
            // pivotY of 150.5f rather than 150.
            pivotY = measuredHeight / 2.toFloat()
            pivotX = measuredWidth / 2.toFloat()
            animate().apply {
                setInterpolator(null)
                startDelay = 0
            }
        }
    }
}
