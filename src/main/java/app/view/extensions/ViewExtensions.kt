package app.view.extensions

import app.util.providers.BooleanProvider
import clicks.ThrottledClickListener
import accessibility.AccessibilityHelper
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Provides an extension setter for the [View.backgroundTintList].
 *
 * It uses a color from within resources to act as the new background tint.
 *
 * @param color The [ColorRes] to apply as the [View.backgroundTintList].
 */
fun View.setBackgroundTint(@ColorRes color: Int?) {
    // A null color clears the tint instead of setting one.
    backgroundTintList = color
        ?.let(resources::getColor)
        ?.let(ColorStateList::valueOf)
}

/**
 * Only a true flag changes the delegate; false leaves any existing delegate in place.
 */
fun View.setAccessibilityFlag(playable: Boolean) {
    if (playable) {
        AccessibilityHelper.setDelegate(
            this,
            null,
        )
    }
}

/**
 * Provides an extension setter for the [View.setBackgroundResource].
 *
 * It uses a [DrawableRes] as a parameter to pass the background resource
 *
 * @property backgroundResource The [DrawableRes] to apply as the [View.setBackgroundResource].
 */
fun View.setBackgroundRes(@DrawableRes backgroundResource: Int) {
    setBackgroundResource(backgroundResource)
}

fun setOnLongClickSupplier(view: View, longClickFunction: BooleanProvider<Boolean>) {
    // The listener returns the provider's value, so it decides whether the long click is consumed.
    view.setOnLongClickListener { longClickFunction.get() }
}

fun View.setOnClickThrottled(clickListener: View.OnClickListener) {
    // Clicks are throttled by a 600 ms window.
    setOnClickListener(ThrottledClickListener(600L, clickListener))
}

fun View.setVisible(isVisible: Boolean?) {
    // Null counts as visible; only an explicit false hides the view, using GONE so it takes no
    // layout space.
    visibility = if (isVisible != false) View.VISIBLE else View.GONE
}
