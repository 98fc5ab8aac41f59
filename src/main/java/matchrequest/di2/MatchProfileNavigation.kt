/*
 * Builds the navigation directions used from the match request screen: one to the match profile
 * that carries its parameters, one to the incomplete-profile layer, and an argument-free action to
 * the match requests. toMatchProfile wraps the params in a private NavDirections whose bundle
 * stores them under the key fragmentParams, so the destination must read them under that same key.
 */
package matchrequest.di2

import android.os.Bundle
import android.os.Parcelable
import app.navigation3.IncompleteProfileNavDirections
import app.navigation3.ResourceIds
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class MatchProfileNavigation {

    private class ActionMatchRequestToMatchProfile(
        private val fragmentParams: MatchProfileParams
    ) : NavDirections {
        private val navigationActionId: Int = ResourceIds.actionMatchRequestFragmentToMatchProfileFragment

        /**
         * Equality and hashCode both use only fragmentParams, because every instance has the same
         * action id.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return (other is ActionMatchRequestToMatchProfile) && this.fragmentParams == other.fragmentParams
        }

        override val actionId: Int get() {
            return this.navigationActionId
        }

        override val arguments: Bundle get() {
            // A new Bundle is built on each access.
            val bundle = Bundle()
            // The check is on the declared class, not the instance: Parcelable is preferred,
            // Serializable is the fallback, and a class implementing neither makes every read of
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                bundle.putParcelable("fragmentParams", this.fragmentParams as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
                    throw UnsupportedOperationException(MatchProfileParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("fragmentParams", this.fragmentParams as Serializable)
            }
            return bundle
        }

        override fun hashCode(): Int {
            return this.fragmentParams.hashCode()
        }

        override fun toString(): String {
            return "ActionMatchRequestFragmentToMatchProfileFragment(fragmentParams=" + this.fragmentParams + ")"
        }
    }

    public companion object Factory {

        public fun toIncompleteProfile(
            path: TrackingPath,
            layerType: IncompleteProfileLayerType
        ): NavDirections {
            return IncompleteProfileNavDirections.incompleteProfileLayer(path, layerType)
        }

        public fun toMatchProfile(fragmentParams: MatchProfileParams): NavDirections {
            return ActionMatchRequestToMatchProfile(fragmentParams)
        }

        public fun toMatchRequests(): NavDirections {
            return ActionOnlyNavDirections(ResourceIds.actionToMatchRequests)
        }
    }
}
