/*
 * Rebuilds the dialog's navigation arguments from a Bundle, reading one boolean flag.
 */
package app.paywall.brimelio

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrimeLioDialogFragmentArgs(
    val fromSingleProductPaywall: Boolean = false
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BrimeLioDialogFragmentArgs {
            bundle.classLoader = BrimeLioDialogFragmentArgs::class.java.classLoader
            // An absent key gives false, the same as the constructor default.
            return BrimeLioDialogFragmentArgs(bundle.containsKey("fromSingleProductPaywall").let { if (it) bundle.getBoolean("fromSingleProductPaywall") else false })
        }
    }
}
