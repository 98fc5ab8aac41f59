/*
 * Builds the navigation directions from the partner gallery to the unlock profile dialog, packing
 * the view params into a Bundle under KEY_PARTNER_DATA. Callers get a NavDirections only through
 * ArgsFactory.create. The private PartnerDataArgs holds the params and builds a new Bundle each
 * time arguments is read. Equality and hashing use the params alone, so two directions with equal
 * params compare equal.
 */
package ui.unlockdialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import java.io.Serializable
import partnergallery.R

class UnlockProfileDialogArgs {
    private class PartnerDataArgs(private val partnerData: UnlockProfileDialogViewParams) :
        NavDirections {
        override val actionId = R.id.action_partnerGalleryFragment_to_unlockProfileDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable. A type that implements neither throws
                // UnsupportedOperationException when arguments is read, not when create is called.
                if (Parcelable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java)) {
                    result.putParcelable("KEY_PARTNER_DATA", this.partnerData as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java)) {
                        throw UnsupportedOperationException(UnlockProfileDialogViewParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("KEY_PARTNER_DATA", this.partnerData as Serializable)
                }

                return result
            }

        override fun hashCode(): Int {
            return partnerData.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is PartnerDataArgs) return false
            if (partnerData != other.partnerData) return false

            return true
        }

        override fun toString() =
            "ActionPartnerGalleryFragmentToUnlockProfileDialogFragment(KEYPARTNERDATA=$partnerData)"
    }

    companion object ArgsFactory {
        fun create(params: UnlockProfileDialogViewParams): NavDirections {
            return PartnerDataArgs(params)
        }
    }
}
