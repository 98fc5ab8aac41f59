/*
 * Holds the single EditGalleryParams navigation argument and converts it to and from an Android
 * Bundle under the key "params". toBundle and fromBundle are the two directions of one round trip,
 * so both must use the same key. fromBundle rejects a missing key or a null value with
 * IllegalArgumentException. Both directions throw UnsupportedOperationException when the type
 * implements neither Parcelable nor Serializable.
 */
package app.usergallery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import java.io.Serializable

data class EditGalleryFragmentArgs(
    val params: EditGalleryParams
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; fromBundle reads either kind back with get.
        if (Parcelable::class.java.isAssignableFrom(EditGalleryParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditGalleryParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else throw UnsupportedOperationException(
            EditGalleryParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
        )
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): EditGalleryFragmentArgs {
            // Setting the class loader before reading lets the Bundle recreate parcelled values of
            // app classes such as EditGalleryParams.
            bundle.classLoader = EditGalleryFragmentArgs::class.java.classLoader
            val __params: EditGalleryParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(EditGalleryParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(EditGalleryParams::class.java)
                ) {
                    __params = bundle.get("params") as EditGalleryParams?
                } else throw UnsupportedOperationException(
                    EditGalleryParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
                // A present key holding null is rejected just like a missing key, because params
                // is non-null.
                if (__params == null) {
                    throw IllegalArgumentException(
                        "Argument \"params\" is marked as non-null but was passed a null value."
                    )
                }
            } else throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            return EditGalleryFragmentArgs(__params)
        }
    }
}
