/*
 * Rebuilds the paywall screen's navigation arguments from a Bundle. fromBundle reads paywallTarget
 * first, falling back to PREMIUM when the key is absent. It then reads showBrimeLio, which has no
 * fallback, and passes both values to the data class constructor.
 */
package app.galmeza

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.paywall.model.PaywallProductTarget
import java.io.Serializable

data class GalmeZaFragmentArgs(
    val showBrimeLio: Boolean,
    val paywallTarget: PaywallProductTarget
) : NavArgs {

    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalmeZaFragmentArgs {
            // The bundle needs this class loader before the read so it can unpack the
            // PaywallProductTarget value.
            bundle.classLoader = GalmeZaFragmentArgs::class.java.classLoader
            val __paywallTarget : PaywallProductTarget
			if (bundle.containsKey("paywallTarget")) {
				// This type check runs only when the key is present. A type that is neither
				// Parcelable nor Serializable is rejected before any read is attempted.
				if (!Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java) &&
					 !Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
					throw UnsupportedOperationException(PaywallProductTarget::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// If the key is present but holds null, the call throws instead of using the
				// PREMIUM default.
				__paywallTarget = bundle.get("paywallTarget") as PaywallProductTarget?
					?: throw IllegalArgumentException("Argument \"paywallTarget\" is marked as non-null but was passed a null value.")
			} else {
				 __paywallTarget = PaywallProductTarget.PREMIUM
			}
			val __showBrimeLio : Boolean
            if (bundle.containsKey("showBrimeLio")) {
                __showBrimeLio = bundle.getBoolean("showBrimeLio")
            } else {
                // "showBrimeLio" has no default, so a bundle without it is rejected.
                throw IllegalArgumentException("Required argument \"showBrimeLio\" is missing and does not have an android:defaultValue")
            }
            return GalmeZaFragmentArgs(__showBrimeLio, __paywallTarget)
        }
    }
}
