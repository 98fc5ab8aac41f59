/*
 * Holds the typed argument of the RegistrationSelectMyGender destination. fromBundle rebuilds it
 * from a navigation Bundle and checks, in order, that the key is present, that the type is
 * supported and that the value is not null before constructing it.
 */
package app.registration.gender

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import de.bravivan.contract.auth.domain.model.SignUpData
import java.io.Serializable

data class RegistrationSelectMyGenderArgs(
  val signUpData: SignUpData
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegistrationSelectMyGenderArgs {
      // Sets the class loader so the get call below can unmarshal the SignUpData stored under
      // "signUpData".
      bundle.classLoader = RegistrationSelectMyGenderArgs::class.java.classLoader
      if (!bundle.containsKey("signUpData")) {
        throw IllegalArgumentException("Required argument \"signUpData\" is missing and does not have an android:defaultValue")
      }
      // This is the same type check as the writing side in RegistrationSelectMyGenderDirections.
      // It fails fast if SignUpData is neither Parcelable nor Serializable.
      if (!Parcelable::class.java.isAssignableFrom(SignUpData::class.java) &&
          !Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
        throw UnsupportedOperationException("${SignUpData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but holds null passes the containsKey check and is rejected only
      // here.
      val signUpData : SignUpData?  = bundle.get("signUpData") as SignUpData?
      if (signUpData == null) {
        throw IllegalArgumentException("Argument \"signUpData\" is marked as non-null but was passed a null value.")
      }
      return RegistrationSelectMyGenderArgs(signUpData)
    }
  }
}
