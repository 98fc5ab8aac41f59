/*
 * Builds the navigation directions that leave the select screen for the suggestion screen,
 * carrying an Origin. The outer class cannot be instantiated, so callers go through the companion
 * factory, which hides the private NavDirections implementation. That implementation writes the
 * origin into a Bundle under the key "origin" and compares instances by origin alone.
 */
package app.quametra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.diversity.contract.domain.model.Origin
import java.io.Serializable
import resources3.ViewIds

class SelectQuameTraDirections private constructor() {
    private class ToSuggestionAction(private val origin: Origin) : NavDirections {
        override val actionId: Int = ViewIds.secondaryViewId

        /**
         * The casts below are reached only after a runtime check on Origin's class, so the static
         * cast warning is silenced.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The branch depends on the declared Origin class, not on the instance, so every
                // call takes the same path. An Origin that is neither Parcelable nor Serializable
                // makes reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(Origin::class.java)) {
                    bundle.putParcelable("origin", origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Origin::class.java)) {
                    bundle.putSerializable("origin", origin as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Origin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as ToSuggestionAction
            if (origin != that.origin) return false
            return true
        }

        override fun hashCode(): Int {
            return origin.hashCode()
        }

        override fun toString(): String = "ActionSelectQuameTraFragmentToQuameTraSuggestionFragment(origin=$origin)"
    }

    companion object {
        fun toSuggestionAction(origin: Origin): NavDirections = ToSuggestionAction(origin)
    }
}
