/*
 * Builds the navigation directions the match-profile screen can follow. Each public companion
 * function wraps its argument in a private NavDirections class. That class pairs a fixed action id
 * with a Bundle built anew on every read of arguments, under the key the receiving destination
 * reads. Object arguments are stored as Parcelable or Serializable depending on what their
 * declared class implements, and reading arguments throws UnsupportedOperationException when it
 * implements neither. Equality and hash code depend only on the wrapped argument.
 */
package matchprofile.view

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import de.bravivan.contract.removepartner.view.model.RemovePartnerDialogParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import java.io.Serializable
import app.navigation3.ResourceIds

class MatchProfileNavigationActions {
    /**
     * Callers only ever see NavDirections; the concrete classes stay private.
     */
    companion object {
        fun actionToFewAboutMes(path: TrackingPath): NavDirections {
            return ActionToFewAboutMesLayerFragment(
                path
            )
        }

        /**
         * The flag is always passed explicitly here, so the constructor default of true is not
         * used through this entry point.
         */
        fun actionToNavOwnProfile(showBottomNav: Boolean): NavDirections {
            return ActionToNavOwnProfile(showBottomNav)
        }

        fun actionToRemovePartnerDialog(keyRemovePartnerDialogParams: RemovePartnerDialogParams): NavDirections {
            return ActionToRemovePartnerDialogFragment(
                keyRemovePartnerDialogParams
            )
        }

        fun actionToUnlockProfileDialog(params: UnlockProfileDialogViewParams): NavDirections {
            return ActionToUnlockProfileDialogFragment(
                params
            )
        }
    }

    private class ActionToFewAboutMesLayerFragment(
        private val path: TrackingPath
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionMatchProfileToFewAboutMes

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the declared type TrackingPath, not on the runtime class of path;
            // if both interfaces apply, Parcelable wins because it is tested first.
            if (Parcelable::class.java.isAssignableFrom(TrackingPath::class.java)) {
                result.putParcelable("path", this.path as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TrackingPath::class.java)) {
                result.putSerializable("path", this.path as Serializable)
            } else {
                // Thrown on each read of arguments, not at construction, so an unsupported type
                // fails only when the bundle is requested.
                throw UnsupportedOperationException(
                    TrackingPath::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }


        /**
         * Two directions are equal when their paths are equal; actionId is fixed per class, so it
         * needs no comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToFewAboutMesLayerFragment) return false

            if (path != other.path) return false

            return true
        }

        override fun hashCode(): Int {
            return path.hashCode()
        }

        override fun toString(): String {
            return "ActionMatchProfileFragmentToFewAboutMesLayerFragment(path=$path)"
        }
    }

    /**
     * The only primitive argument, so it goes straight into the bundle with putBoolean and has no
     * failure branch.
     */
    private class ActionToNavOwnProfile(
        private val showBottomNav: Boolean = true
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionMatchProfileToNavOwnProfile

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("showBottomNav", this.showBottomNav)
            return result
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToNavOwnProfile) return false

            if (showBottomNav != other.showBottomNav) return false

            return true
        }

        override fun hashCode(): Int {
            return showBottomNav.hashCode()
        }

        override fun toString(): String {
            return "ActionMatchProfileFragmentToNavOwnProfile(showBottomNav=$showBottomNav)"
        }
    }

    /**
     * Stores its params under key_remove_partner_dialog_params; a reader using any other key finds
     * nothing.
     */
    private class ActionToRemovePartnerDialogFragment(
        private val keyRemovePartnerDialogParams: RemovePartnerDialogParams
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionMatchProfileToRemovePartnerDialog

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Same Parcelable-then-Serializable selection as the path action, applied to
            // RemovePartnerDialogParams.
            if (Parcelable::class.java.isAssignableFrom(RemovePartnerDialogParams::class.java)) {
                result.putParcelable(
                    "key_remove_partner_dialog_params",
                    this.keyRemovePartnerDialogParams as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(
                    RemovePartnerDialogParams::class.java
                )
            ) {
                result.putSerializable(
                    "key_remove_partner_dialog_params",
                    this.keyRemovePartnerDialogParams as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    RemovePartnerDialogParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToRemovePartnerDialogFragment) return false

            if (keyRemovePartnerDialogParams != other.keyRemovePartnerDialogParams) return false

            return true
        }

        override fun hashCode(): Int {
            return keyRemovePartnerDialogParams.hashCode()
        }

        override fun toString(): String {
            return "ActionMatchProfileFragmentToRemovePartnerDialogFragment(keyRemovePartnerDialogParams=$keyRemovePartnerDialogParams)"
        }
    }

    /**
     * The companion passes its params argument here, where it is stored as keyPartnerData and
     * written under KEY_PARTNER_DATA.
     */
    private class ActionToUnlockProfileDialogFragment(
        private val keyPartnerData: UnlockProfileDialogViewParams
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionMatchProfileToUnlockProfileDialog

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Same type selection; the key is uppercase, unlike the other actions' keys, so
            // readers must use it verbatim.
            if (Parcelable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java)) {
                result.putParcelable("KEY_PARTNER_DATA", this.keyPartnerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UnlockProfileDialogViewParams::class.java)) {
                result.putSerializable("KEY_PARTNER_DATA", this.keyPartnerData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UnlockProfileDialogViewParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToUnlockProfileDialogFragment) return false

            if (keyPartnerData != other.keyPartnerData) return false

            return true
        }

        /**
         * Hash uses keyPartnerData alone, matching equals so equal directions behave alike in sets
         * and maps.
         */
        override fun hashCode(): Int {
            return keyPartnerData.hashCode()
        }

        override fun toString(): String {
            return "ActionMatchProfileFragmentToUnlockProfileDialogFragment(KEYPARTNERDATA=$keyPartnerData)"
        }
    }
}
