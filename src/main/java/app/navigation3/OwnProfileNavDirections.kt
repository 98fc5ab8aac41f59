/*
 * Builds NavDirections for five actions. ownProfileAction and actionToPhotoSelection wrap a
 * ResourceIds id in ActionOnlyNavDirections, while editPhoto, consents and soldaFen put their
 * arguments into private action classes. Those classes write their Bundle only when arguments is
 * read, choosing putParcelable, putSerializable, putString or putBoolean by declared type. They
 * compare by exact class and all fields. Every action id here comes from ResourceIds.
 */
package app.navigation3

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import java.io.Serializable

class OwnProfileNavDirections private constructor() {
    companion object Factory {
        fun ownProfileAction(): NavDirections {
            return ActionOnlyNavDirections(ResourceIds.ownProfileAction)
        }

        /**
         * creationDate is optional and later written with putString; uri, imageSource and source
         * are required.
         */
        fun editPhoto(
            uri: Uri,
            imageSource: ImageSource,
            source: PhotoUploadSource,
            creationDate: String?
        ): NavDirections {
            return EditPhotoAction(uri, imageSource, source, creationDate)
        }

        /**
         * The defaults differ from GlobalNavDirections.toConsents: signUpData falls back to null
         * and skipError to true, so consents(source) skips errors unless told otherwise.
         */
        fun consents(
            consentsSource: ConsentsSource,
            signUpData: SignUpData? = null,
            skipError: Boolean = true
        ): NavDirections {
            return ConsentsAction(consentsSource, signUpData, skipError)
        }

        /**
         * The picture URL is passed as a plain string under "pictureUrl" and is not parsed or
         * checked.
         */
        fun soldaFen(pictureUrl: String): NavDirections {
            return SoldaFenAction(pictureUrl)
        }

        fun actionToPhotoSelection(): NavDirections {
            return ActionOnlyNavDirections(ResourceIds.actionToPhotoSelection)
        }
    }

    /**
     * Holds four edit-photo values. The Bundle gets "uri", "imageSource", "source" and
     * "creationDate" in that order, and the first type that implements neither interface stops the
     * getter with an exception.
     */
    private class EditPhotoAction(
        private val uri: Uri,
        private val imageSource: ImageSource,
        private val source: PhotoUploadSource,
        private val creationDate: String?
    ) : NavDirections {
        override val actionId = ResourceIds.actionOwnProfileFragmentToEditPhotoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // android.net.Uri implements Parcelable, so the first branch writes it with
                // putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("uri", this.uri as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("uri", this.uri as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The branch for ImageSource depends on its declared interfaces. An enum that is
                // not Parcelable goes through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(ImageSource::class.java)) {
                    result.putParcelable("imageSource", this.imageSource as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ImageSource::class.java)) {
                    result.putSerializable("imageSource", this.imageSource as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        ImageSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // PhotoUploadSource gets the same test, which runs only if uri and imageSource
                // were written without an exception.
                if (Parcelable::class.java.isAssignableFrom(PhotoUploadSource::class.java)) {
                    result.putParcelable("source", this.source as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PhotoUploadSource::class.java)) {
                    result.putSerializable("source", this.source as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        PhotoUploadSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // putString takes a null creationDate as well, so the key is always present.
                result.putString("creationDate", this.creationDate)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as EditPhotoAction
            // The three non-null fields reduce to plain equality. Only creationDate can actually
            // be null, and two null dates compare equal.
            if (if (this.uri != null) uri != that.uri else that.uri != null) return false
            if (if (this.imageSource != null) imageSource != that.imageSource else that.imageSource != null) return false
            if (if (this.source != null) source != that.source else that.source != null) return false
            if ((if (this.creationDate != null) creationDate != that.creationDate else that.creationDate != null)) return false
            return true
        }

        override fun hashCode(): Int {
            // A 31-multiplier fold over the four fields, with a null creationDate adding 0. For
            // example, creationDate "a" instead of null raises the final value by 97.
            var result = uri?.hashCode() ?: 0
            result = 31 * result + (imageSource?.hashCode() ?: 0)
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + (creationDate?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionOwnProfileFragmentToEditPhotoFragment(uri=" +
                uri +
                ", imageSource=" +
                imageSource +
                ", source=" +
                source +
                ", creationDate=" +
                creationDate +
                ")"
        }
    }

    /**
     * Same arguments as ToConsentsAction in GlobalNavDirections, but with the
     * ResourceIds.actionGlobalToConsentsFragment id. Being a different class, it never equals a
     * ToConsentsAction.
     */
    private class ConsentsAction(
        private val consentsSource: ConsentsSource,
        private val signUpData: SignUpData?,
        private val skipError: Boolean
    ) : NavDirections {
        override val actionId = ResourceIds.actionGlobalToConsentsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // consentsSource is required: a ConsentsSource type with neither interface throws
                // when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(ConsentsSource::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("consentsSource", this.consentsSource as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ConsentsSource::class.java)) {
                    result.putSerializable("consentsSource", this.consentsSource as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        ConsentsSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // There is no else branch here, so if SignUpData implements neither interface, the
                // key is left out without an error. A null value is written as null through the
                // Parcelable? or Serializable? cast.
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("signUpData", this.signUpData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("signUpData", this.signUpData as Serializable?)
                }
                result.putBoolean("skipError", this.skipError)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as ConsentsAction
            if (if (this.consentsSource != null) consentsSource != that.consentsSource else that.consentsSource != null) return false
            if ((if (this.signUpData != null) signUpData != that.signUpData else that.signUpData != null)) return false
            // skipError is a plain Boolean, compared directly.
            if (skipError != that.skipError) return false
            return true
        }

        override fun hashCode(): Int {
            var result = consentsSource?.hashCode() ?: 0
            result = 31 * result + (signUpData?.hashCode() ?: 0)
            // skipError adds the JVM Boolean hash, 1231 when true and 1237 when false. With the
            // default true, this step adds 1231.
            result = 31 * result + skipError.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionGlobalToConsentsFragment(consentsSource=" +
                consentsSource +
                ", signUpData=" +
                signUpData +
                ", skipError=" +
                skipError +
                ")"
        }
    }

    /**
     * Carries one String under "pictureUrl".
     */
    private class SoldaFenAction(private val pictureUrl: String) : NavDirections {
        override val actionId = ResourceIds.actionOwnProfileFragmentToMySoldaFenFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pictureUrl", this.pictureUrl)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as SoldaFenAction
            // pictureUrl is non-null, so this is a plain string comparison; hashCode uses the same
            // string.
            if ((if (this.pictureUrl != null) pictureUrl != that.pictureUrl else that.pictureUrl != null)) return false
            return true
        }

        override fun hashCode(): Int {
            return pictureUrl?.hashCode() ?: 0
        }

        override fun toString(): String {
            // For pictureUrl "a", this prints
            // ActionOwnProfileFragmentToMySoldaFenFragment(pictureUrl=a).
            return "ActionOwnProfileFragmentToMySoldaFenFragment(pictureUrl=" +
                pictureUrl +
                ")"
        }
    }
}
