/*
 * Navigation arguments for the profile question editor, carrying one required EditableAboutMe.
 * fromBundle reads it back from a Bundle and throws when the key is absent, when its value is
 * null, or when the type can be stored neither as Parcelable nor as Serializable.
 */
package editprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import java.io.Serializable

data class EditProfileQuestionFragmentArgs(
    val profileQuestion: EditableAboutMe
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileQuestionFragmentArgs {
            // The class loader is set before reading so that the app's own parcelable classes can
            // be unmarshalled from the bundle.
            bundle.classLoader = EditProfileQuestionFragmentArgs::class.java.classLoader
            val __profileQuestion : EditableAboutMe?
            if (bundle.containsKey("profileQuestion")) {
                // This is checked by reflection on the class, so the outcome is the same on every
                // call.
                if (Parcelable::class.java.isAssignableFrom(EditableAboutMe::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditableAboutMe::class.java)) {
                    __profileQuestion = bundle.get("profileQuestion") as EditableAboutMe?
                } else {
                    throw UnsupportedOperationException(EditableAboutMe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but holds null, which the non-null argument does not allow.
                if (__profileQuestion == null) {
                    throw IllegalArgumentException("Argument \"profileQuestion\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is an error.
                throw IllegalArgumentException("Required argument \"profileQuestion\" is missing and does not have an android:defaultValue")
            }
            return EditProfileQuestionFragmentArgs(__profileQuestion)
        }
    }
}
