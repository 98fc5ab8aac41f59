/*
 * Holds the four navigation arguments for the photo editor screen and rebuilds them from a Bundle.
 * fromBundle reads each key in a fixed order and throws on the first missing or null required
 * value. equals and hashCode both use all four fields, so two argument sets match only when every
 * field matches.
 */
package photoeditor

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import java.io.Serializable

/**
 * creationDate is the only nullable field; after fromBundle the other three are always non-null.
 */
data class EditPhotoFragmentArgs(
    val uri: Uri,
    val imageSource: ImageSource,
    val source: PhotoUploadSource,
    val creationDate: String?,
) : NavArgs {

    /**
     * Fields are compared in declaration order, and the first difference returns false;
     * creationDate is compared with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditPhotoFragmentArgs) return false

        if (uri != other.uri) return false
        if (imageSource != other.imageSource) return false
        if (source != other.source) return false
        if (creationDate != other.creationDate) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, as in
     * 31*(31*(31*h(uri)+h(imageSource))+h(source))+h(creationDate). A null creationDate
     * contributes 0. Equal args always give equal hashes because both methods use the same four
     * fields.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + imageSource.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhotoFragmentArgs {
            // Set before any read so that parcelled values such as the Uri are unmarshalled with
            // this app's class loader.
            bundle.classLoader = EditPhotoFragmentArgs::class.java.classLoader
            val __uri : Uri?
            if (bundle.containsKey("uri")) {
                // Throws UnsupportedOperationException unless Uri is Parcelable or Serializable;
                // the same guard repeats for imageSource and source.
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                @Suppress("UNCHECKED_CAST")
                __uri = bundle.get("uri") as Uri?
                if (__uri == null) {
                    // A key that is present but holds null is rejected separately from a missing
                    // key, with its own message.
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __imageSource : ImageSource?
            if (bundle.containsKey("imageSource")) {
                if (!Parcelable::class.java.isAssignableFrom(ImageSource::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ImageSource::class.java)
                ) {
                    throw UnsupportedOperationException(ImageSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                @Suppress("UNCHECKED_CAST")
                __imageSource = bundle.get("imageSource") as ImageSource?
                if (__imageSource == null) {
                    throw IllegalArgumentException("Argument \"imageSource\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageSource\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val __source : PhotoUploadSource?
            if (bundle.containsKey("source")) {
                if (!Parcelable::class.java.isAssignableFrom(PhotoUploadSource::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PhotoUploadSource::class.java)
                ) {
                    throw UnsupportedOperationException(PhotoUploadSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                @Suppress("UNCHECKED_CAST")
                __source = bundle.get("source") as PhotoUploadSource?
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // The creationDate key must still be present, but its value may be null; getString
            // then yields null, which is passed through unchanged.
            val __creationDate : String?
            if (bundle.containsKey("creationDate")) {
                __creationDate = bundle.getString("creationDate")
            } else {
                throw IllegalArgumentException("Required argument \"creationDate\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // Reached only when all four keys were present and the three non-null values passed
            // their checks.
            return EditPhotoFragmentArgs(__uri, __imageSource, __source, __creationDate)
        }
    }
}
