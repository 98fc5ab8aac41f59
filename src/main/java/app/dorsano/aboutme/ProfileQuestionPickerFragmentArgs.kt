/*
 * Reads and writes the picker screen's one required ProfileQuestionPickerNavigationArgs under the
 * key "data". fromBundle and toBundle mirror each other, so a value stored by toBundle is read
 * back by fromBundle, as long as its type is Parcelable or Serializable; otherwise both sides
 * throw UnsupportedOperationException.
 */
package app.dorsano.aboutme

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import java.io.Serializable

@Suppress("DefaultLocale")
data class ProfileQuestionPickerFragmentArgs(
    val data: ProfileQuestionPickerNavigationArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileQuestionPickerFragmentArgs {
            // Sets the class loader before any read, so the stored argument's class can be found
            // when the bundle is unparcelled.
            bundle.classLoader = ProfileQuestionPickerFragmentArgs::class.java.classLoader
            // A missing key fails here. A key that is present but holds null passes this check and
            // fails later, at the elvis below.
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ProfileQuestionPickerNavigationArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProfileQuestionPickerNavigationArgs::class.java)
            ) {
                throw UnsupportedOperationException(ProfileQuestionPickerNavigationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns the value whichever way it was stored, so reading needs no
            // Parcelable or Serializable branch.
            @Suppress("UNCHECKED_CAST")
            val data =
                bundle.get("data") as ProfileQuestionPickerNavigationArgs?
                    ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return ProfileQuestionPickerFragmentArgs(data)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Uses the same order as the directions class: Parcelable wins over Serializable when a
        // type implements both.
        when {
            Parcelable::class.java.isAssignableFrom(ProfileQuestionPickerNavigationArgs::class.java) -> {
                result.putParcelable("data", this.data as Parcelable)
            }

            Serializable::class.java.isAssignableFrom(ProfileQuestionPickerNavigationArgs::class.java) -> {
                result.putSerializable("data", this.data as Serializable)
            }

            else -> throw UnsupportedOperationException(ProfileQuestionPickerNavigationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
