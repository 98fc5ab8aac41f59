/*
 * Holds the two optional string arguments of the rating intro dialog and rebuilds them from a
 * Bundle. Each key that is absent maps to null, so an empty Bundle yields an instance with both
 * fields null.
 */
package app.rating.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

public data class AppRatingIntroDialogFragmentArgs(
    public val resultKey: String? = null,
    public val isOpenedBundleKey: String? = null
) : NavArgs {
    public companion object {
        @SuppressWarnings("CheckResult")
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AppRatingIntroDialogFragmentArgs {
            // The class loader is set before any read so the Bundle unpacks its values with this
            // class's loader.
            bundle.classLoader = AppRatingIntroDialogFragmentArgs::class.java.classLoader
            val __resultKey: String?
            if (bundle.containsKey("resultKey")) {
                __resultKey = bundle.getString("resultKey")
            } else {
                __resultKey = null
            }
            val __isOpenedBundleKey: String?
            if (bundle.containsKey("isOpenedBundleKey")) {
                __isOpenedBundleKey = bundle.getString("isOpenedBundleKey")
            } else {
                __isOpenedBundleKey = null
            }
            return AppRatingIntroDialogFragmentArgs(__resultKey, __isOpenedBundleKey)
        }
    }
}
