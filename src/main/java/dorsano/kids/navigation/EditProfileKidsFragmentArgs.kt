/*
 * Holds the four required arguments of the kids profile edit screen and rebuilds them from a
 * Bundle. There is a value and its profile element for the total number of kids, and the same pair
 * for kids at home. fromBundle reads the keys in a fixed order, total before at home and value
 * before element. It throws at the first key that is missing, null or of a type that is neither
 * Parcelable nor Serializable, so an instance is only built with all four set.
 */
package dorsano.kids.navigation

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import java.io.Serializable

data class EditProfileKidsFragmentArgs(
    val kidsTotalValue: ProfileElementValue,
    val kidsTotalElement: ProfileElement,
    val kidsAtHomeValue: ProfileElementValue,
    val kidsAtHomeElement: ProfileElement
) : NavArgs {

    /**
     * Annotated with JvmStatic so Java callers can reach fromBundle on the class itself, not only
     * through the companion.
     */
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileKidsFragmentArgs {
            // Set before any read so the Bundle unpacks ProfileElementValue and ProfileElement
            // with this class's loader; a loader that cannot see these app types would make the
            // reads below fail.
            bundle.classLoader = EditProfileKidsFragmentArgs::class.java.classLoader
            val kidsTotalValue: ProfileElementValue?
            if (bundle.containsKey("kids_total_value")) {
                // Checks the declared class, not the stored value, so the result is the same on
                // every call, and both keys typed ProfileElementValue take the same branch.
                if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)
                ) {
                    // A stored object of another type makes this cast throw ClassCastException; a
                    // key stored with null yields null and trips the check below.
                    kidsTotalValue = bundle.get("kids_total_value") as ProfileElementValue?
                    if (kidsTotalValue == null) {
                        throw IllegalArgumentException("Argument \"kids_total_value\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a caller that leaves out the key gets this exception
                // rather than a fallback.
                throw IllegalArgumentException("Required argument \"kids_total_value\" is missing and does not have an android:defaultValue")
            }
            val kidsTotalElement: ProfileElement?
            if (bundle.containsKey("kids_total_element")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java)
                ) {
                    kidsTotalElement = bundle.get("kids_total_element") as ProfileElement?
                    if (kidsTotalElement == null) {
                        throw IllegalArgumentException("Argument \"kids_total_element\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kids_total_element\" is missing and does not have an android:defaultValue")
            }

            val kidsAtHomeValue: ProfileElementValue?
            if (bundle.containsKey("kids_at_home_value")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)
                ) {
                    kidsAtHomeValue = bundle.get("kids_at_home_value") as ProfileElementValue?
                    if (kidsAtHomeValue == null) {
                        throw IllegalArgumentException("Argument \"kids_at_home_value\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kids_at_home_value\" is missing and does not have an android:defaultValue")
            }
            val kidsAtHomeElement: ProfileElement?
            if (bundle.containsKey("kids_at_home_element")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java)
                ) {
                    kidsAtHomeElement = bundle.get("kids_at_home_element") as ProfileElement?
                    if (kidsAtHomeElement == null) {
                        throw IllegalArgumentException("Argument \"kids_at_home_element\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kids_at_home_element\" is missing and does not have an android:defaultValue")
            }
            // All four locals are non-null here, since every other path threw, and they are passed
            // in constructor order.
            return EditProfileKidsFragmentArgs(
                kidsTotalValue,
                kidsTotalElement,
                kidsAtHomeValue,
                kidsAtHomeElement
            )
        }
    }
}
