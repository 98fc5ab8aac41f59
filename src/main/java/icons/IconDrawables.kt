package icons

import androidx.annotation.DrawableRes

/** Drawables of the design-system icons. */
object IconDrawables {
    /** The matching points icon, shown on the matching button. */
    @DrawableRes
    val matchingIcon: Int = R.drawable.ic_matching_points
}
