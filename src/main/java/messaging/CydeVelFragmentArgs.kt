/*
 * Builds navigation directions for the action from the messaging bottom sheet to the CydeVel
 * fragment, carrying one CydeVelParams value. Callers get them only through Factory.create, which
 * returns the private CydeVelArgs typed as NavDirections. The action id is a fixed constant, and
 * arguments stores the params in a Bundle under the key "cydeVelParams". Equality, hash code and
 * string form all depend only on those params.
 */
package messaging

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.resources.ids6.IdRes
import de.bravivan.messaging.cydevel.view.model.CydeVelParams
import java.io.Serializable

class CydeVelFragmentArgs {
    companion object Factory {
        /**
         * Returns the navigation directions behind the NavDirections interface so callers never depend on
         * the private class.
         */
        fun create(cydeVelParams: CydeVelParams): NavDirections {
            return CydeVelArgs(cydeVelParams)
        }
    }

    private class CydeVelArgs(cydeVelParams: CydeVelParams) :
        NavDirections {
        /**
         * Set once in init and never reassigned, so the directions always carry the params given
         * to create.
         */
        private val cydeVelParams: CydeVelParams

        init {
            this.cydeVelParams = cydeVelParams
        }

        override val actionId: Int get() {
            return IdRes.actionMessagingBottomSheetFragmentToCydeVelFragment
        }

        /**
         * A new Bundle is built on every read, so changes to one returned Bundle do not reach
         * later reads.
         */
        override val arguments: Bundle get() {
            val bundle: Bundle = Bundle()
            // The check is on the declared class, not the instance, so every value takes the same
            // branch; Parcelable is tried first, so a type implementing both interfaces is stored
            // as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CydeVelParams::class.java)) {
                bundle.putParcelable(
                    "cydeVelParams",
                    cydeVelParams as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(CydeVelParams::class.java)) {
                bundle.putSerializable(
                    "cydeVelParams",
                    cydeVelParams as Serializable
                )
            } else {
                // Reached only if CydeVelParams implements neither interface, so building
                // the bundle fails loudly instead of dropping the argument.
                throw UnsupportedOperationException(
                    CydeVelParams::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

        /**
         * actionId is the same constant for every instance, so only the params need comparing.
         */
        public override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is CydeVelArgs) {
                return false
            }
            val that: CydeVelArgs = `object`
            if (cydeVelParams != that.cydeVelParams) {
                return false
            }
            return true
        }

        /**
         * Uses only the params, matching equals, so equal directions hash alike.
         */
        public override fun hashCode(): Int {
            var result: Int = cydeVelParams.hashCode()
            return result
        }

        public override fun toString(): String {
            // Shows the action name with the params, for logging and debugging.
            return "ActionMessagingBottomSheetFragmentToCydeVelFragment(cydeVelParams=" + cydeVelParams + ")"
        }
    }
}
