/*
 * Builds the navigation action from the ice breaker screen to its result screen, with one
 * IceBreakerResultParams as its only argument. Callers get a NavDirections from the companion's
 * createActionArgs. The private implementation fixes the action id when it is built and creates a
 * new Bundle each time arguments is read. Equality and hashing depend only on the wrapped params,
 * so two directions with equal params compare equal.
 */
package app.providers.icebreaker

import actions.ActionIds
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.icebreaker.core.view.model.IceBreakerResultParams
import java.io.Serializable

class IceBreakerResultNavigation {
    companion object ActionArgsFactory {
        fun createActionArgs(keyIceBreakerResultParams: IceBreakerResultParams): NavDirections {
            return ActionIceBreakerToResultArgs(keyIceBreakerResultParams)
        }
    }

    private class ActionIceBreakerToResultArgs(
        private val params: IceBreakerResultParams
    ) : NavDirections {
        override val actionId: Int

        init {
            this.actionId = ActionIds.actionIceBreakerFragmentToIceBreakerResultFragment
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Decide whether to put as Parcelable or Serializable
                if (Parcelable::class.java.isAssignableFrom(IceBreakerResultParams::class.java)) {
                    result.putParcelable("key_iceBreakerResultParams", params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IceBreakerResultParams::class.java)) {
                    result.putSerializable("key_iceBreakerResultParams", params as Serializable)
                } else {
                    // Handle cases where it implements neither
                    throw UnsupportedOperationException(
                        IceBreakerResultParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing the exact runtime class rejects any object whose class differs from this
            // one, so equals stays symmetric.
            if (other == null || javaClass != other.javaClass) return false

            val that = other as ActionIceBreakerToResultArgs
            if (params != that.params) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses only params, matching equals, so equal directions hash alike.
            return params.hashCode()
        }

        override fun toString(): String {
            return "ActionIceBreakerFragmentToIceBreakerResultFragment(" +
                    "keyIceBreakerResultParams=" + params +
                    ")"
        }
    }
}
