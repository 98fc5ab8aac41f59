/*
 * Produces NavDirections for the two paywall navigation actions. Each one pairs an action id from
 * PaywallActionType with an argument Bundle that is built when it is read. Both the outer
 * constructor and the two direction classes are private, so callers can only get directions
 * through the DirectionsFactory companion functions.
 */
package ralrabex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.contract.paywall.model.PaywallProductTarget
import paywall.entrypoint.PaywallActionType
import java.io.Serializable

class RalraBexDirections private constructor() {
    /**
     * The bundle keys written here must match the ones RalraBexFragmentArgs.fromBundle reads,
     * or reading the arguments fails.
     */
    private data class ActionHybrid(
        private val paywallTarget: PaywallProductTarget,
        private val showBrimeLio: Boolean,
        private val origin: String?,
        private val partnerChiffre: String?
    ) : NavDirections {
        public override val actionId: Int = PaywallActionType.HYBRID_ACTION

        /**
         * The getter builds a fresh Bundle on every read, so changing a returned Bundle does not
         * affect later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null origin or partnerChiffre is still written, so the key is present with a
                // null value and the reader returns null for it.
                result.putString("origin", this.origin)
                result.putString("partnerChiffre", this.partnerChiffre)
                // The target's type is checked at runtime. Parcelable is tried first and
                // Serializable second; any other type makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                    result.putParcelable("paywallTarget", this.paywallTarget as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaywallProductTarget::class.java)) {
                    result.putSerializable("paywallTarget", this.paywallTarget as Serializable)
                } else {
                    throw UnsupportedOperationException("${PaywallProductTarget::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("showBrimeLio", this.showBrimeLio)
                return result
            }
    }

    /**
     * The flag defaults to false, so calling the factory without an argument still writes
     * fromSingleProductPaywall=false into the Bundle.
     */
    private data class ActionOpenBrimeLioFromHybrid(
        private val fromSingleProductPaywall: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = PaywallActionType.OPEN_EXIT_LAYER_ACTION

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromSingleProductPaywall", this.fromSingleProductPaywall)
                return result
            }
    }

    /**
     * This is the only place outside this class that can create these directions.
     */
    companion object DirectionsFactory {
        public fun ralraBexAction(
            paywallTarget: PaywallProductTarget,
            showBrimeLio: Boolean,
            origin: String?,
            partnerChiffre: String?
        ): NavDirections = ActionHybrid(paywallTarget, showBrimeLio, origin, partnerChiffre)

        public fun openBrimeLioFromHybridAction(fromSingleProductPaywall: Boolean = false):
                NavDirections = ActionOpenBrimeLioFromHybrid(fromSingleProductPaywall)
    }
}
