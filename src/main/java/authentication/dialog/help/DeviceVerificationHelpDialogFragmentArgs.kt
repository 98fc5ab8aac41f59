/*
 * Holds the help dialog's single navigation argument, the email address, and rebuilds it from a
 * Bundle. fromBundle requires the "emailAddress" key to be present and to hold a non-null string.
 * A missing key throws IllegalArgumentException, and so does a key mapped to null; there is no
 * default value.
 */
package authentication.dialog.help

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeviceVerificationHelpDialogFragmentArgs(
  val emailAddress: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeviceVerificationHelpDialogFragmentArgs {
      bundle.classLoader = DeviceVerificationHelpDialogFragmentArgs::class.java.classLoader
      val __emailAddress : String?
      if (bundle.containsKey("emailAddress")) {
        __emailAddress = bundle.getString("emailAddress")
        if (__emailAddress == null) {
          throw IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue")
      }
      return DeviceVerificationHelpDialogFragmentArgs(__emailAddress)
    }
  }
}
