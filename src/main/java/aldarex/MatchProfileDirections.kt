/*
 * Builds a NavDirections value that navigates to the match profile screen with a
 * MatchProfileParams argument. Callers use the companion ActionFactory.create, which wraps the
 * params in the private ActionToMatchProfile. Its arguments getter builds a new Bundle on each
 * read, and equals and hashCode compare only the params.
 */
package aldarex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import app.navigation3.ResourceIds
import java.io.Serializable

class MatchProfileDirections {

    private class ActionToMatchProfile(
        private val fragmentParams: MatchProfileParams
    ) : NavDirections {

        override val actionId: Int = ResourceIds.actionMyLists
        override val arguments: Bundle
            get() = Bundle().apply {
                // The checks test the MatchProfileParams class rather than the instance, so every
                // call takes the same branch. Parcelable is preferred when both interfaces apply,
                // and the value is stored under the key fragmentParams.
                if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    putParcelable("fragmentParams", fragmentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    putSerializable("fragmentParams", fragmentParams as Serializable)
                } else {
                    // The throw happens when arguments is read, not when the action is created
                    // through create.
                    throw UnsupportedOperationException(
                        MatchProfileParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        /**
         * actionId is the same for every instance, so only fragmentParams decides equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToMatchProfile) return false

            if (fragmentParams != other.fragmentParams) return false

            return true
        }

        override fun hashCode(): Int {
            return fragmentParams.hashCode()
        }

        override fun toString(): String {
            return "ActionMyListsFragmentToMatchProfileFragment(fragmentParams=$fragmentParams)"
        }
    }

    companion object ActionFactory {
        fun create(
            fragmentParams: MatchProfileParams
        ): NavDirections = ActionToMatchProfile(fragmentParams)
    }
}
