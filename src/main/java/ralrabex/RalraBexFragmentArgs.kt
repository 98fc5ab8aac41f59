/*
 * Rebuilds the paywall fragment's arguments from a Bundle, reversing what ActionHybrid writes.
 * paywallTarget and showBrimeLio are required: a missing key, or a null target, throws
 * IllegalArgumentException. origin and partnerChiffre are optional and become null when they are
 * absent.
 */
package ralrabex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.paywall.model.PaywallProductTarget
import java.io.Serializable

data class RalraBexFragmentArgs(
    val paywallTarget: PaywallProductTarget,
    val showBrimeLio: Boolean,
    val origin: String?,
    val partnerChiffre: String?
): NavArgs {

    companion object BundleReader {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalraBexFragmentArgs {
            // The class loader is set before any read, so the Bundle can unparcel a
            // PaywallProductTarget defined in the app's own classes.
            bundle.classLoader = RalraBexFragmentArgs::class.java.classLoader
            val __origin : String?
            if (bundle.containsKey("origin")) {
                __origin = bundle.getString("origin")
            } else {
                __origin = null
            }
            val __partnerChiffre : String?
            if (bundle.containsKey("partnerChiffre")) {
                __partnerChiffre = bundle.getString("partnerChiffre")
            } else {
                __partnerChiffre = null
            }
            val __paywallTarget : PaywallProductTarget?
            if (bundle.containsKey("paywallTarget")) {
                if (Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                    // bundle.get returns whatever is stored under the key. A value of another type
                    // therefore fails the cast with ClassCastException before the null check is
                    // reached.
                    __paywallTarget =
                            bundle.get("paywallTarget") as PaywallProductTarget?
                    if (__paywallTarget == null) {
                        throw IllegalArgumentException("Argument \"paywallTarget\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This is reached only when PaywallProductTarget is neither Parcelable nor
                    // Serializable, the same condition the write side rejects.
                    throw UnsupportedOperationException(PaywallProductTarget::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paywallTarget\" is missing and does not have an android:defaultValue")
            }
            val __showBrimeLio : Boolean
            if (bundle.containsKey("showBrimeLio")) {
                // containsKey has already passed, but a stored value that is not a boolean would
                // still read as false.
                __showBrimeLio = bundle.getBoolean("showBrimeLio")
            } else {
                throw IllegalArgumentException("Required argument \"showBrimeLio\" is missing and does not have an android:defaultValue")
            }
            return RalraBexFragmentArgs(__paywallTarget, __showBrimeLio, __origin,
                    __partnerChiffre)
        }
    }
}
