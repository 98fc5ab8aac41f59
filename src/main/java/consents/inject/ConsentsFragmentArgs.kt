/*
 * Moves the three navigation arguments of the consents screen into and out of an Android Bundle.
 * toBundle writes each value under its own string key and picks Parcelable or Serializable storage
 * by checking the declared class at runtime. fromBundle reads the same keys back, so the key
 * strings in both methods must stay in step. consentsSource must be present and non-null,
 * signUpData must be present but may be null, and skipError falls back to true when it is absent.
 */
package consents.inject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.view.model.ConsentsSource
import java.io.Serializable

data class ConsentsFragmentArgs(
    val consentsSource: ConsentsSource,
    val signUpData: SignUpData?,
    val skipError: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // Parcelable; a type that implements neither throws before anything is written.
        if (Parcelable::class.java.isAssignableFrom(ConsentsSource::class.java)) 
            __result.putParcelable("consentsSource", this.consentsSource as Parcelable)
         else if (Serializable::class.java.isAssignableFrom(ConsentsSource::class.java)) 
            __result.putSerializable("consentsSource", this.consentsSource as Serializable)
         else 
            throw UnsupportedOperationException(ConsentsSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        
        if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) 
            // A null signUpData is still written under its key, so the containsKey check in
            // fromBundle passes and the value reads back as null.
            __result.putParcelable("signUpData", this.signUpData as Parcelable?)
         else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) 
            __result.putSerializable("signUpData", this.signUpData as Serializable?)
         else 
            throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        
        __result.putBoolean("skipError", this.skipError)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentsFragmentArgs {
            // The class loader is set before any value is read, so the Bundle creates the stored
            // objects with this class's loader.
            bundle.classLoader = ConsentsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("consentsSource")) {
                throw IllegalArgumentException("Required argument \"consentsSource\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ConsentsSource::class.java) && !Serializable::class.java.isAssignableFrom(ConsentsSource::class.java)) {
                throw UnsupportedOperationException(ConsentsSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns null when a null was stored, and the next check rejects that.
            val consentsSource = bundle.get("consentsSource") as ConsentsSource?
            if (consentsSource == null) {
                throw IllegalArgumentException("Argument \"consentsSource\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("signUpData")) {
                throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SignUpData::class.java) && !Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                throw UnsupportedOperationException(SignUpData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val signUpData = bundle.get("signUpData") as SignUpData?
            val skipError = if (bundle.containsKey("skipError")) bundle.getBoolean("skipError") else true
            return ConsentsFragmentArgs(consentsSource, signUpData, skipError)
        }
    }
}
