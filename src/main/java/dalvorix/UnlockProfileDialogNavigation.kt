/*
 * Builds navigation directions to the unlock-profile dialog, packing the partner parameters into a
 * Bundle under "KEY_PARTNER_DATA". The private constructor leaves createArgs as the only way to
 * get an instance.
 */
package dalvorix

import android.os.Bundle
import android.os.Parcelable
import app.navigation3.ResourceIds
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import java.io.Serializable
import androidx.navigation.NavDirections

class UnlockProfileDialogNavigation private constructor() {
    private data class ActionRegistrationFeaturedProfileToUnlockProfileDialogFragment(
        val KEYPARTNERDATA: UnlockProfileDialogViewParams,
    ) : NavDirections {
        override val actionId: Int = ResourceIds.action_registrationFeaturedProfile_to_unlockProfileDialogFragment

        /**
         * The getter builds a fresh Bundle on every access.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared parameter class, not the runtime instance. If the
                // class implements both interfaces, Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java)) {
                    result.putParcelable("KEY_PARTNER_DATA", this.KEYPARTNERDATA as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java)) {
                    result.putSerializable("KEY_PARTNER_DATA", this.KEYPARTNERDATA as Serializable)
                } else {
                    // The error is raised only when arguments is read, not when createArgs is
                    // called.
                    throw UnsupportedOperationException(
                        UnlockProfileDialogViewParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    companion object {
        fun createArgs(KEYPARTNERDATA: UnlockProfileDialogViewParams): NavDirections =
            ActionRegistrationFeaturedProfileToUnlockProfileDialogFragment(KEYPARTNERDATA)
    }
}
