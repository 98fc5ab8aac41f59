/*
 * Rebuilds the acknowledgment screen's origin argument from a navigation Bundle, throwing when the
 * argument is missing, null or of a type that cannot be stored.
 */
package app.diversity.presenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.diversity.contract.domain.model.Origin
import java.io.Serializable

data class QuameTraSuggestionAcknowledgmentFragmentArgs(
    val origin: Origin
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuameTraSuggestionAcknowledgmentFragmentArgs {
            // Sets the class loader first so that a parcelled value can be unmarshalled with this
            // module's classes.
            bundle.setClassLoader(QuameTraSuggestionAcknowledgmentFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("origin")) {
                // This check looks at the class and not the value, so it takes the same branch on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(Origin::class.java)
                    || Serializable::class.java.isAssignableFrom(Origin::class.java)) {
                    // A key that holds null still passes containsKey, so null is rejected
                    // separately below.
                    val origin = bundle.get("origin") as Origin?
                    if (origin == null) {
                        throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                    }
                    return QuameTraSuggestionAcknowledgmentFragmentArgs(origin)
                } else {
                    throw UnsupportedOperationException(Origin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
