/*
 * Builds the navigation action to the paywall. The companion factory packs the origin, product
 * target, push tracking data and flags into a private NavDirections object. Navigation then reads
 * that object's action id and argument Bundle. The Bundle is rebuilt on each read of arguments,
 * and each value's declared type is checked at runtime to choose Parcelable or Serializable
 * storage.
 */
package paywall.entrypoint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import java.io.Serializable

class PaywallActionEntrypoints {

    companion object {
        /**
         * Callers get the result only as NavDirections and cannot reach its fields. Named
         * arguments make the parameter order irrelevant.
         */
        fun actionPaywall(
            origin: PaywallOrigin,
            showBrimeLio: Boolean,
            paywallTarget: PaywallProductTarget,
            pushTrackingData: PushNotificationTrackingData?,
            openFallbackPaywall: Boolean,
            alternativeBillingAlreadyHandled: Boolean
        ): NavDirections {
            return ActionEntrypoint(
                origin = origin,
                openFallbackPaywall = openFallbackPaywall,
                paywallTarget = paywallTarget,
                pushTrackingData = pushTrackingData,
                alternativeBillingAlreadyHandled = alternativeBillingAlreadyHandled,
                showBrimeLio = showBrimeLio
            )
        }
    }

    private data class ActionEntrypoint(
        private val origin: PaywallOrigin,
        private val openFallbackPaywall: Boolean,
        private val paywallTarget: PaywallProductTarget,
        private val pushTrackingData: PushNotificationTrackingData?,
        private val alternativeBillingAlreadyHandled :Boolean,
        private val showBrimeLio: Boolean
        ) : NavDirections {

        /**
         * The action id that the navigation controller looks up in its graph.
         */
        override val actionId: Int = R.id.action_entrypoint

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() = Bundle().apply {
            // The checks test the declared classes, not the instances. If PaywallProductTarget is
            // neither Parcelable nor Serializable, the paywallTarget key is silently left out of
            // the Bundle.
            if (Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                this.putParcelable("paywallTarget", this@ActionEntrypoint.paywallTarget as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                this.putSerializable("paywallTarget", this@ActionEntrypoint.paywallTarget as Serializable)
            }


            if (Parcelable::class.java.isAssignableFrom(PaywallOrigin::class.java)) {
                this.putParcelable("origin", this@ActionEntrypoint.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaywallOrigin::class.java)) {
                this.putSerializable("origin", this@ActionEntrypoint.origin as Serializable)
            } else {
                // Unlike paywallTarget and pushTrackingData, origin has no silent skip: reading
                // arguments throws if its type supports neither form.
                throw UnsupportedOperationException(PaywallOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            this.putBoolean("openFallbackPaywall", this@ActionEntrypoint.openFallbackPaywall)
            if (Parcelable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java)) {
                // A null pushTrackingData is stored as a null entry under its key, because the
                // cast stays nullable.
                this.putParcelable("pushTrackingData", this@ActionEntrypoint.pushTrackingData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PushNotificationTrackingData::class.java)) {
                this.putSerializable("pushTrackingData", this@ActionEntrypoint.pushTrackingData as Serializable?)
            }
            this.putBoolean("alternativeBillingAlreadyHandled", this@ActionEntrypoint.alternativeBillingAlreadyHandled)
            this.putBoolean("showBrimeLio", this@ActionEntrypoint.showBrimeLio)
        }
    }
}
