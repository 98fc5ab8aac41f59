/*
 * Builds the navigation directions used to open dialog screens, all returned as the NavDirections
 * interface from companion factory functions. Two private data classes each pair an action id from
 * ResourceIds with one params object and pack it into a Bundle under a fixed key. The other
 * factories return an ActionOnlyNavDirections with no arguments or pass through to
 * GlobalNavDirections. Callers never see the concrete classes, so the packing rules stay inside
 * this class.
 */
package app.dialog2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections
import app.navigation3.ResourceIds
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import java.io.Serializable

class DialogActions {
    private data class RemovePartnerDialogAction(val params: RemovePartnerDialogParams) : NavDirections {
        override val actionId: Int = ResourceIds.removePartnerDialogActionId

        /**
         * The getter builds a fresh Bundle on every read, so nothing is cached between reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared params class, not the runtime object. Parcelable
                // wins over Serializable, and a class with neither makes every read of arguments
                // throw. Java enums are Serializable, so they take the second branch.
                if (Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                    result.putParcelable("key_remove_partner_dialog_params", params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                    result.putSerializable("key_remove_partner_dialog_params", params as Serializable)
                } else {
                    throw UnsupportedOperationException("${RemovePartnerDialogParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * This replaces the generated data class toString and shows the action name with its
         * params.
         */
        override fun toString(): String =
            "ActionProductFeaturedProfileToRemovePartnerDialog(keyRemovePartnerDialogParams=$params)"
    }

    private data class UnlockProfileDialogAction(val params: UnlockProfileDialogViewParams) : NavDirections {
        override val actionId: Int = ResourceIds.unlockProfileDialogActionId

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java)) {
                    // The params are stored under KEY_PARTNER_DATA, so the receiving side has to
                    // read that same key.
                    result.putParcelable("KEY_PARTNER_DATA", params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java)) {
                    result.putSerializable("KEY_PARTNER_DATA", params as Serializable)
                } else {
                    throw UnsupportedOperationException("${UnlockProfileDialogViewParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionProductFeaturedProfileToUnlockProfileDialogFragment(KEYPARTNERDATA=$params)"
    }

    companion object {
        /**
         * This only delegates to GlobalNavDirections and adds no packing of its own.
         */
        fun cysaLioAction(
            keyCysaLioParams: CysaLioParams,
        ): NavDirections = GlobalNavDirections.cysaLioLayer(keyCysaLioParams)

        fun removePartnerAction(
            keyRemovePartnerDialogParams: RemovePartnerDialogParams,
        ): NavDirections = RemovePartnerDialogAction(keyRemovePartnerDialogParams)

        /**
         * The action carries only its id, with no argument Bundle content.
         */
        fun noArgsAction(
        ): NavDirections = ActionOnlyNavDirections(ResourceIds.noArgsActionId)

        fun unlockProfileAction(params: UnlockProfileDialogViewParams): NavDirections = UnlockProfileDialogAction(params)
    }
}
