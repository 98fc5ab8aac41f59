/*
 * Holds the navigation arguments of the paywall entry point fragment and rebuilds them from a
 * Bundle. origin and openFallbackPaywall are required. paywallTarget, pushTrackingData,
 * alternativeBillingAlreadyHandled and showBrimeLio fall back to the constructor defaults when
 * their key is absent. The keys origin, paywallTarget and openFallbackPaywall are the same ones
 * PaywallIntentFactoryImpl writes as extras.
 */
package paywall5

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import java.io.Serializable

data class PaywallEntryPointFragmentArgs(
    val origin: PaywallOrigin,
    val openFallbackPaywall: Boolean,
    val paywallTarget: PaywallProductTarget = PaywallProductTarget.PREMIUM,
    val pushTrackingData: PushNotificationTrackingData? = null,
    val alternativeBillingAlreadyHandled: Boolean = false,
    val showBrimeLio: Boolean = false
) : NavArgs {

    companion object {
        /**
         * Callable as a static method from Java. Throws IllegalArgumentException when a required
         * key is missing or when a non-null argument holds null.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PaywallEntryPointFragmentArgs {
            // Setting the class loader first lets bundle.get read values of this module's own
            // Parcelable or Serializable classes.
            bundle.classLoader = PaywallEntryPointFragmentArgs::class.java.classLoader

            val targetOriginal = if (bundle.containsKey("paywallTarget")) {
                // The type check depends only on the class, so this branch either always reads or
                // always throws UnsupportedOperationException. A present key mapped to null is
                // rejected, not defaulted.
                if (Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java) || Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                    bundle.get("paywallTarget") as PaywallProductTarget?
                        ?: throw IllegalArgumentException("Argument \"paywallTarget\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PaywallProductTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key yields PREMIUM, the same default the constructor uses.
                PaywallProductTarget.PREMIUM
            }

            val origin: PaywallOrigin
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(
                        PaywallOrigin::class.java
                    ) || Serializable::class.java.isAssignableFrom(PaywallOrigin::class.java)
                ) {
                    origin = bundle.get("origin") as PaywallOrigin?
                        ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PaywallOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // origin has no default, so a bundle without it cannot become arguments.
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }

            val openFallbackPaywall: Boolean
            if (bundle.containsKey("openFallbackPaywall")) {
                // Only a missing key throws here; getBoolean returns false for a key holding a
                // non-boolean value.
                openFallbackPaywall = bundle.getBoolean("openFallbackPaywall")
            } else {
                throw IllegalArgumentException("Required argument \"openFallbackPaywall\" is missing and does not have an android:defaultValue")
            }

            val pushTrackingData = if (bundle.containsKey("pushTrackingData")) {
                if (Parcelable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java)
                ) {
                    // Unlike paywallTarget and origin, a null value here is accepted and kept.
                    bundle.get("pushTrackingData") as PushNotificationTrackingData?
                } else {
                    throw UnsupportedOperationException(PushNotificationTrackingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }

            // Both optional flags read false when their key is missing. For example, a bundle with
            // only origin and openFallbackPaywall gives false for both.
            val alternativeBillingAlreadyHandled = if (bundle.containsKey("alternativeBillingAlreadyHandled")) {
                bundle.getBoolean("alternativeBillingAlreadyHandled")
            } else {
                false
            }
            val showBrimeLio = if (bundle.containsKey("showBrimeLio")) bundle.getBoolean("showBrimeLio") else false

            return PaywallEntryPointFragmentArgs(
                origin = origin,
                openFallbackPaywall = openFallbackPaywall,
                paywallTarget = targetOriginal,
                pushTrackingData = pushTrackingData,
                alternativeBillingAlreadyHandled = alternativeBillingAlreadyHandled,
                showBrimeLio = showBrimeLio
            )
        }
    }
}
