package app.android.ext

import android.content.Context
import android.util.TypedValue

/**
 * Scales a dp value to pixels with the display density of this context; for example, 12dp at
 * density 2.0 gives 24.0px.
 */
fun Context.toScaledDimension(dp: Int): Float {
    // Only density is applied, so the user's font scale does not change the result.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
}
