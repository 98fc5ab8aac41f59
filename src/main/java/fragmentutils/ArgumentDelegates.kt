package fragmentutils

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import app.android.ext.fragmentArgument
import extensions.setStatusBarColor
import kotlin.properties.ReadOnlyProperty

/** Fragment helpers of the older screens: arguments read by key, the system bar's colour. */
object ArgumentDelegates {

    /** The fragment's argument under [key], read on each access; a missing argument throws. */
    fun <T : Any> argument(key: String): ReadOnlyProperty<Fragment, T> = fragmentArgument(key)

    /** Colours the status bar of [fragment]'s activity with [colorRes]; [isLight] draws its icons dark. */
    fun applySystemBarColor(fragment: Fragment, @ColorRes colorRes: Int, isLight: Boolean) =
        fragment.setStatusBarColor(colorRes, isLight)
}
