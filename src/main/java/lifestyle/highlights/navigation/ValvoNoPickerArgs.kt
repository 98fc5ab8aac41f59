package lifestyle.highlights.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import java.io.Serializable

/**
 * Arguments of the highlight picker: the navigation args stored under the "data" key by the
 * actions that open it.
 */
data class ValvoNoPickerArgs(
    val pickerArgs: ValvoNoPickerNavigationArgs
) : NavArgs {

    /**
     * Stored as Parcelable under "data", the key fromBundle reads back.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("data", pickerArgs) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValvoNoPickerArgs {
            // Set first so the bundle can load the args class while unpacking the parcel.
            bundle.classLoader = ValvoNoPickerArgs::class.java.classLoader
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // Checks the declared class, not the value. It throws only if the args type is neither
            // Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java)
            ) {
                throw UnsupportedOperationException(
                    ValvoNoPickerNavigationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is rejected too.
            @Suppress("DEPRECATION")
            val pickerArgs = bundle.get("data") as ValvoNoPickerNavigationArgs?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return ValvoNoPickerArgs(pickerArgs)
        }
    }
}
