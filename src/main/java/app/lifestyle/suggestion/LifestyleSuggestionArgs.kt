/*
 * Holds the lifestyle suggestion navigation arguments and rebuilds them from a Bundle. A key that
 * is missing falls back to a default value. A key that is present but holds null throws
 * IllegalArgumentException.
 */
package app.lifestyle.suggestion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import java.io.Serializable

data class LifestyleSuggestionArgs(
    val suggestion: String = "",
    val category: LifestyleCategoryType = LifestyleCategoryType.UNKNOWN
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LifestyleSuggestionArgs {
            // Sets the class loader so the stored category can be unmarshalled with this app's
            // classes.
            bundle.classLoader = LifestyleSuggestionArgs::class.java.classLoader
            // For example, an empty bundle gives "", but a "suggestion" key mapped to null throws.
            val suggestion: String = if (bundle.containsKey("suggestion")) {
                bundle.getString("suggestion")
                    ?: throw IllegalArgumentException("Argument \"suggestion\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val category: LifestyleCategoryType = if (bundle.containsKey("category")) {
                // The category can only be read back if its type is Parcelable or Serializable,
                // and an enum is Serializable. Otherwise this fails with
                // UnsupportedOperationException before any read.
                if (!Parcelable::class.java.isAssignableFrom(LifestyleCategoryType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(LifestyleCategoryType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        LifestyleCategoryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A value of another type under "category" fails this cast with
                // ClassCastException.
                bundle.get("category") as LifestyleCategoryType?
                    ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            } else {
                LifestyleCategoryType.UNKNOWN
            }

            return LifestyleSuggestionArgs(suggestion, category)
        }
    }

    override fun toString() = "LifestyleSuggestionFragmentArgs(suggestion=$suggestion, category=$category)"
}
