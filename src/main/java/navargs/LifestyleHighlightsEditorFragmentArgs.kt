package navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoEditorNavigationArgs
import java.io.Serializable

/**
 * Arguments of the highlight editor: the navigation args stored under the "data" key by the
 * actions that open it.
 */
data class LifestyleHighlightsEditorFragmentArgs(
    val navigationArgs: ValvoNoEditorNavigationArgs
) : NavArgs {

    /**
     * Stored as Serializable under "data". fromBundle reads the same key, so the two must change
     * together.
     */
    fun toBundle(): Bundle = Bundle().apply { putSerializable("data", navigationArgs) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LifestyleHighlightsEditorFragmentArgs {
            // Set before reading, so the bundle can resolve the args class while deserializing it.
            bundle.classLoader = LifestyleHighlightsEditorFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // Fails at once when the args type can be neither parceled nor serialized.
            if (!Parcelable::class.java.isAssignableFrom(ValvoNoEditorNavigationArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(ValvoNoEditorNavigationArgs::class.java)
            ) {
                throw UnsupportedOperationException(
                    ValvoNoEditorNavigationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A "data" key that holds null is rejected just like a missing key, so the args are
            // never null.
            @Suppress("DEPRECATION")
            val navigationArgs = bundle.get("data") as ValvoNoEditorNavigationArgs?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return LifestyleHighlightsEditorFragmentArgs(navigationArgs)
        }
    }
}
