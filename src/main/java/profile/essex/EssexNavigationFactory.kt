/*
 * Creates NavDirections for leaving the profile settings screen. Two of them are argument-less
 * actions, and the third goes to the essex screen carrying the current and selectable values. The
 * essex directions build a new Bundle each time arguments is read, under the keys selectedEssex
 * and selectableEssexes. The receiving screen must read the arguments under those same names.
 */
package profile.essex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.profile.resources.R
import java.io.Serializable
import java.util.Arrays

class EssexNavigationFactory {
    private class ProfileSettingsEssexDirections(
            private val selectedEssex: Essex,
            private val selectableEssexes: Array<Essex>
    ) : NavDirections {
        override val actionId = R.id.action_profileSettingsFragment_to_profileSettingsEssexFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The selected value is stored as a Parcelable when Essex implements that
                // interface, and otherwise as a Serializable. A type with neither makes reading
                // arguments throw.
                if (Parcelable::class.java.isAssignableFrom(Essex::class.java)) {
                    result.putParcelable("selectedEssex", this.selectedEssex as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Essex::class.java)) {
                    result.putSerializable("selectedEssex", this.selectedEssex as Serializable)
                } else {
                    throw UnsupportedOperationException(Essex::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The selectable values go in as a Parcelable array whichever branch stored the
                // selected value.
                result.putParcelableArray("selectableEssexes", this.selectableEssexes as Array<Parcelable>)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ProfileSettingsEssexDirections) return false
            if (selectedEssex != other.selectedEssex) return false
            if (selectableEssexes != other.selectableEssexes) return false

            return true
        }

        override fun hashCode(): Int {
            // Arrays.hashCode hashes the array by content, so two different arrays holding the
            // same values give the same hash.
            return selectedEssex.hashCode() * 31 + Arrays.hashCode(selectableEssexes)
        }

        override fun toString(): String {
            return "ActionProfileSettingsFragmentToProfileSettingsEssexFragment(selectedEssex="+
                    "$selectedEssex, selectableEssexes=${Arrays.toString(selectableEssexes)})"
        }
    }

    companion object {
        /**
         * The default and alternative actions carry no arguments, so ActionOnlyNavDirections
         * holding just the action id is enough.
         */
        fun createDefault(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_settings_default)

        fun create(
                selectedEssex: Essex,
                selectableEssexes: Array<Essex>
        ): NavDirections = ProfileSettingsEssexDirections(selectedEssex, selectableEssexes)

        fun createAlternative(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_settings_alternative)
    }
}
