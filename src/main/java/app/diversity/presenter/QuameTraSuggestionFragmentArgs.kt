/*
 * Reads the suggestion screen's required origin argument back out of the Bundle that navigation
 * passed in, and fails with an exception instead of yielding a default.
 */
package app.diversity.presenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.diversity.contract.domain.model.Origin
import java.io.Serializable

data class QuameTraSuggestionFragmentArgs(
    val origin: Origin
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuameTraSuggestionFragmentArgs {
            // Sets the class loader before any read, because a Parcelable value needs these
            // classes to be rebuilt.
            bundle.setClassLoader(QuameTraSuggestionFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("origin")) {
                // The type test is fixed per class, so for a given Origin either every call reads
                // the value or every call throws.
                if (Parcelable::class.java.isAssignableFrom(Origin::class.java)
                    || Serializable::class.java.isAssignableFrom(Origin::class.java)) {
                    // A null stored under the key gets past containsKey, so it is checked here.
                    val origin = bundle.get("origin") as Origin?
                    if (origin == null) {
                        throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                    }
                    return QuameTraSuggestionFragmentArgs(origin)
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
