/*
 * Holds the navigation arguments for the DorsaNo screen and rebuilds them from a Bundle, with
 * showBottomNav defaulting to true when the key is absent.
 */
package app.ixletra

import android.os.Bundle
import androidx.navigation.NavArgs

data class DorsaNoFragmentArgs(
    val showBottomNav: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DorsaNoFragmentArgs {
            return with(bundle) {
                classLoader = DorsaNoFragmentArgs::class.java.classLoader
                val showBottomNavVal = if (containsKey("showBottomNav")) getBoolean("showBottomNav") else true
                DorsaNoFragmentArgs(showBottomNavVal)
            }
        }
    }
}
