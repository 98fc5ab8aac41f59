/*
 * Builds one Insetter configuration from per-side flags and applies it to a view. The four groups
 * of four booleans choose, for each side (left, top, right, bottom), whether an inset is applied
 * as padding or as margin. The window groups use the inset types chosen by ime, statusBars and
 * navigationBars. The gesture groups always use system gesture insets. Each flag is independent,
 * so one side can take both padding and margin, from both window and gesture insets.
 */
package app.view.extensions

import android.view.View
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.sidesOf
import dev.chrisbanes.insetter.windowInsetTypesOf

// Applies system bar insets and system gesture insets to the view as padding and margin.
fun setViewState(
    v: View,
    consumeWindowInsets: Boolean,
    paddingSystemWindowLeft: Boolean,
    paddingSystemWindowTop: Boolean,
    paddingSystemWindowRight: Boolean,
    paddingSystemWindowBottom: Boolean,
    paddingSystemGestureLeft: Boolean,
    paddingSystemGestureTop: Boolean,
    paddingSystemGestureRight: Boolean,
    paddingSystemGestureBottom: Boolean,
    marginSystemWindowLeft: Boolean,
    marginSystemWindowTop: Boolean,
    marginSystemWindowRight: Boolean,
    marginSystemWindowBottom: Boolean,
    marginSystemGestureLeft: Boolean,
    marginSystemGestureTop: Boolean,
    marginSystemGestureRight: Boolean,
    marginSystemGestureBottom: Boolean,
    ime: Boolean?,
    statusBars: Boolean?,
    navigationBars: Boolean?,
) {
    // Null flags take defaults: IME off, status and navigation bars on. For example, if all three
    // are null, the window insets cover the status and navigation bars but not the keyboard.
    val includeIme = ime ?: false
    val includeStatusBars = statusBars ?: true
    val includeNavigationBars = navigationBars ?: true
    // The window type set is passed positionally as ime, navigation bars, status bars, so this
    // argument order must match windowInsetTypesOf. The chain only takes effect once applyToView
    // attaches it to v. consumeWindowInsets chooses between the consume values 1 and 0.
    Insetter.builder()
        .padding(
            windowInsetTypesOf(includeIme, includeNavigationBars, includeStatusBars),
            sidesOf(paddingSystemWindowLeft, paddingSystemWindowTop, paddingSystemWindowRight, paddingSystemWindowBottom),
        )
        .margin(
            windowInsetTypesOf(includeIme, includeNavigationBars, includeStatusBars),
            sidesOf(marginSystemWindowLeft, marginSystemWindowTop, marginSystemWindowRight, marginSystemWindowBottom),
        )
        .padding(
            windowInsetTypesOf(systemGestures = true),
            sidesOf(paddingSystemGestureLeft, paddingSystemGestureTop, paddingSystemGestureRight, paddingSystemGestureBottom),
        )
        .margin(
            windowInsetTypesOf(systemGestures = true),
            sidesOf(marginSystemGestureLeft, marginSystemGestureTop, marginSystemGestureRight, marginSystemGestureBottom),
        )
        .consume(if (consumeWindowInsets) 1 else 0)
        .applyToView(v)
}
