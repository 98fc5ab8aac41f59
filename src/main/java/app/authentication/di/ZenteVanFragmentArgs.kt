/*
 * Holds the screen's one navigation argument, shouldBeSkipped. toBundle writes it under that key
 * and fromBundle reads it back, so the key strings must match, and a missing key falls back to
 * false.
 */
package app.authentication.di

import android.os.Bundle
import androidx.navigation.NavArgs

data class ZenteVanFragmentArgs(
    val shouldBeSkipped: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("shouldBeSkipped", shouldBeSkipped)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenteVanFragmentArgs {
            bundle.classLoader = ZenteVanFragmentArgs::class.java.classLoader
            val __shouldBeSkipped: Boolean =
                    if (bundle.containsKey("shouldBeSkipped")) bundle.getBoolean("shouldBeSkipped") else false
            return ZenteVanFragmentArgs(__shouldBeSkipped)
        }
    }
}
