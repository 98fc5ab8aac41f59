/*
 * Sets a TabLayout's indicator color from the theme and leaves it unchanged when the color is
 * null.
 */
package ui.consent

import consent.theme.Theme
import com.google.android.material.tabs.TabLayout

fun TabLayout.applyTabIndicatorColor(theme: Theme) {
    theme.colors().tabIndicatorColor()?.let {
        setSelectedTabIndicatorColor(it.toInt())
    }
}
