/*
 * Builds the navigation action from the profile question picker to the edit screen, carrying one
 * EditableAboutMe. Callers go through create, which hides the private data class. That class pairs
 * a fixed action id with a Bundle that is rebuilt on each read of arguments, with the question
 * stored under the key "profileQuestion".
 */
package app.dorsano.aboutme

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources.ids9.ViewIds
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import java.io.Serializable

class ProfileQuestionPickerDirections private constructor() {
    private data class ToEditProfileQuestionAction(
        val profileQuestion: EditableAboutMe
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_profileQuestionPickerFragment_to_editProfileQuestionFragment

        @Suppress("unchecked", "SerializableCanBeObject")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // Parcelable is checked before Serializable, so a type implementing both is
                    // stored as Parcelable. The check looks at the declared class EditableAboutMe,
                    // not the runtime object.
                    Parcelable::class.java.isAssignableFrom(EditableAboutMe::class.java) -> {
                        result.putParcelable("profileQuestion", this.profileQuestion as Parcelable)
                    }

                    Serializable::class.java.isAssignableFrom(EditableAboutMe::class.java) -> {
                        result.putSerializable("profileQuestion", this.profileQuestion as Serializable)
                    }

                    else -> throw UnsupportedOperationException(EditableAboutMe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionProfileQuestionPickerFragmentToEditProfileQuestionFragment(profileQuestion=$profileQuestion)"
    }

    companion object {
        /**
         * Returns the NavDirections interface, so the private action class never appears in
         * callers' signatures.
         */
        fun create(profileQuestion: EditableAboutMe): NavDirections = ToEditProfileQuestionAction(
            profileQuestion
        )
    }
}
