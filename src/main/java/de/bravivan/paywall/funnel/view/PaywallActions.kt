/*
 * Builds the NavDirections that lead into the paywall screens. The companion factories either
 * forward to PaywallActionEntrypoints or wrap their inputs in private NavDirections classes keyed
 * by PaywallActionType ids. Each private class builds a fresh Bundle from its fields on every read
 * of arguments. It stores a typed value as Parcelable or Serializable, depending on which
 * interface the declared type implements. equals, hashCode and toString in each class use the same
 * fields, so two actions built from equal inputs are equal.
 */
package de.bravivan.paywall.funnel.view

import android.os.Bundle
import android.os.Parcelable
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.payment.contract.domain.model.PaywallOffer
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import paywall.entrypoint.PaywallActionEntrypoints
import paywall.entrypoint.PaywallActionType

class PaywallActions {

    companion object {

        // Builds the paywall action through the shared entrypoint
        fun actionPaywall(
                origin: PaywallOrigin,
                showBrimeLio: Boolean,
                paywallTarget: PaywallProductTarget = PaywallProductTarget.PREMIUM,
                pushNotificationTrackingData: PushNotificationTrackingData? = null,
                openFallbackPaywall: Boolean = false,
                alternativeBillingAlreadyHandled: Boolean = false
        ): NavDirections = PaywallActionEntrypoints.actionPaywall(
                origin,
                showBrimeLio,
                paywallTarget,
                pushNotificationTrackingData,
                openFallbackPaywall,
                alternativeBillingAlreadyHandled
        )

        /**
         * Here origin is a plain nullable String rather than a PaywallOrigin. Both origin and
         * partnerChiffre may be null, and the Bundle then holds null under their keys.
         */
        fun createHybridAction(
                target: PaywallProductTarget,
                showBrimeLio: Boolean,
                origin: String?,
                partnerChiffre: String?
        ): NavDirections = ActionHybrid(target, showBrimeLio, origin, partnerChiffre)

        /**
         * Mind the parameter order: showBrimeLio comes first here and in ActionIap, while
         * createHybridAction takes the target first.
         */
        fun createIapAction(showBrimeLio: Boolean, paywallTarget: PaywallProductTarget): NavDirections =
                ActionIap(showBrimeLio, paywallTarget)

        /**
         * ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty.
         */
        fun actionPaywallFunnel(): NavDirections = ActionOnlyNavDirections(PaywallActionType.PAYWALL_FUNNEL)

        /**
         * A null offer is accepted; see ActionShowroom.arguments for how it lands in the Bundle.
         */
        fun createShowroomAction(data: PaywallOffer.ShowRoom?): NavDirections = ActionShowroom(data)

        /**
         * The purchase retry screen (the funnel's action, without arguments), which completes the
         * purchases still waiting for acknowledgement.
         */
        fun createFallbackAction(): NavDirections = actionPaywallFunnel()

    }

}

private class ActionHybrid(
        private val target: PaywallProductTarget,
        private val showBrimeLio: Boolean,
        private val origin: String?,
        private val partnerChiffre: String?
) : NavDirections {

    /**
     * The fixed id that NavController.navigate looks up, with the arguments below passed along.
     */
    override val actionId: Int = PaywallActionType.HYBRID

    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod")
        get() {
            val result = Bundle()
            result.putString("origin", this.origin)
            result.putString("partnerChiffre", this.partnerChiffre)
            // The check runs on the PaywallProductTarget class, not on the value, so every call
            // takes the same branch, and Parcelable wins when the type implements both.
            if (Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                result.putParcelable("paywallTarget", this.target as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                result.putSerializable("paywallTarget", this.target as Serializable)
            } else {
                // Thrown inside the getter, so the failure shows up when navigation reads
                // arguments, not when createHybridAction builds the object.
                throw UnsupportedOperationException(
                        PaywallProductTarget::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The receiving side reads these keys by name, so renaming "origin", "partnerChiffre",
            // "paywallTarget" or "showBrimeLio" breaks argument lookup.
            result.putBoolean("showBrimeLio", this.showBrimeLio)
            return result
        }

    @SuppressWarnings("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as ActionHybrid

        // Fields are compared in the order target, showBrimeLio, origin, partnerChiffre. hashCode
        // mixes these same four, so equal objects get equal hashes.
        if (target != other.target) {
            return false
        }
        if (showBrimeLio != other.showBrimeLio) {
            return false
        }
        if (origin != other.origin) {
            return false
        }
        return other.partnerChiffre == partnerChiffre
    }

    override fun hashCode(): Int {
        // A standard 31-multiplier mix. With showBrimeLio true (hash 1231), the second step gives
        // 31 * target.hashCode() + 1231, and a null origin or partnerChiffre adds 0 before its
        // multiply.
        var result = target.hashCode()
        result = 31 * result + showBrimeLio.hashCode()
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (partnerChiffre?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the target as paywallTarget, matching its Bundle key rather than the field name.
     */
    override fun toString() =
            "ActionHybrid(paywallTarget=$target, showBrimeLio=$showBrimeLio, origin=$origin, partnerChiffre=$partnerChiffre)"

}

private class ActionIap(
        private val showBrimeLio: Boolean,
        private val target: PaywallProductTarget
) : NavDirections {

    override val actionId: Int = PaywallActionType.IAP

    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod")
        get() {
            val result = Bundle()
            // With neither interface matched, no branch runs and the Bundle holds only
            // "showBrimeLio", unlike ActionHybrid, which throws.
            if (Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                result.putParcelable("paywallTarget", this.target as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                result.putSerializable("paywallTarget", this.target as Serializable)
            }
            result.putBoolean("showBrimeLio", this.showBrimeLio)
            return result
        }

    @SuppressWarnings("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as ActionIap
        // Equal only when both showBrimeLio and target match.
        return if (showBrimeLio != other.showBrimeLio) {
            false
        } else target == other.target
    }

    override fun hashCode(): Int {
        // With showBrimeLio false (hash 1237), the result is 31 * 1237 + target.hashCode(), which
        // is 38347 + target.hashCode().
        var result = showBrimeLio.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }

    override fun toString() = "ActionIap(showBrimeLio=$showBrimeLio, paywallTarget=$target)"
}

private class ActionShowroom(
        private val data: PaywallOffer.ShowRoom? = null
) : NavDirections {

    override val actionId: Int = PaywallActionType.SHOWROOM

    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PaywallOffer.ShowRoom::class.java)) {
                // The cast keeps the nullable type, so a null data is stored as a null entry under
                // "data" instead of throwing.
                result.putParcelable("data", this.data as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PaywallOffer.ShowRoom::class.java)) {
                result.putSerializable("data", this.data as Serializable?)
            }
            // If ShowRoom implements neither interface, the Bundle comes back empty with no "data"
            // key.
            return result
        }

    @SuppressWarnings("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as ActionShowroom
        return data == other.data
    }

    override fun hashCode(): Int {
        // A null data hashes to 0, matching equals, which treats two null-data actions as equal.
        var result = data?.hashCode() ?: 0
        return result
    }

    override fun toString() = "ActionShowroom(data=$data)"
}
