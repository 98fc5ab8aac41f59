/*
 * Rebuilds a dialog's navigation arguments from a Bundle. It reads one required origin value under
 * "key_uc_rating_layer_origin" and two optional strings. fromBundle checks that the origin is
 * present and non-null before it builds the data class. A missing or null origin throws
 * IllegalArgumentException.
 */
package app.dorderia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import java.io.Serializable

data class DordeRiaDialogFragmentArgs(
    val keyDordeRiaLayerOrigin: DordeRiaLayerOrigin,
    val resultKey: String?,
    val isOpenedBundleKey: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DordeRiaDialogFragmentArgs {
            // Points the bundle at this class's class loader, so that a Parcelable or Serializable
            // origin can be unmarshalled when it is read.
            bundle.classLoader = DordeRiaDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("key_uc_rating_layer_origin")) {
                throw IllegalArgumentException("Required argument \"key_uc_rating_layer_origin\" is missing and does not have an android:defaultValue")
            }
            // This check looks at the origin's type, not at the stored value. If the type is
            // neither Parcelable nor Serializable, nothing is read and
            // UnsupportedOperationException is thrown.
            if (Parcelable::class.java.isAssignableFrom(DordeRiaLayerOrigin::class.java) || Serializable::class.java.isAssignableFrom(
                    DordeRiaLayerOrigin::class.java
                )
            ) {
                // The untyped bundle lookup is cast to a nullable type, so an explicitly stored
                // null reaches the check below instead of failing the cast.
                val keyDordeRiaLayerOrigin = bundle["key_uc_rating_layer_origin"] as DordeRiaLayerOrigin?
                if (keyDordeRiaLayerOrigin == null) {
                    throw IllegalArgumentException("Argument \"key_uc_rating_layer_origin\" is marked as non-null but was passed a null value.")
                }
                // For the optional keys, an absent key gives null. A present key gives whatever
                // getString returns, which can also be null.
                return DordeRiaDialogFragmentArgs(
                    keyDordeRiaLayerOrigin = keyDordeRiaLayerOrigin,
                    resultKey = if (bundle.containsKey("resultKey")) bundle.getString("resultKey") else null,
                    isOpenedBundleKey = if (bundle.containsKey("isOpenedBundleKey")) bundle.getString("isOpenedBundleKey") else null,
                )
            } else {
                throw UnsupportedOperationException(
                    DordeRiaLayerOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
