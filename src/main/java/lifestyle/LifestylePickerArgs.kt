package lifestyle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import de.bravivan.dorsano.contract.view.model.LifestylePickerArgs as LifestylePickerParams

/**
 * Arguments of the lifestyle picker: the picker params stored under the "data" key by the action
 * that opens it.
 */
data class LifestylePickerArgs(
    val params: LifestylePickerParams
) : NavArgs {

    /**
     * Stored as Serializable under "data", the same key fromBundle reads.
     */
    fun toBundle(): Bundle = Bundle().apply { putSerializable("data", params) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LifestylePickerArgs {
            // Set before reading so the bundle can load the params class when it unpacks the
            // value.
            bundle.classLoader = LifestylePickerArgs::class.java.classLoader
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // Checks the declared class, not the stored value. It throws only when the params type
            // is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(LifestylePickerParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(LifestylePickerParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    LifestylePickerParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present key that holds null is rejected as well.
            @Suppress("DEPRECATION")
            val params = bundle.get("data") as LifestylePickerParams?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return LifestylePickerArgs(params)
        }
    }
}
