package app.verification.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import de.bravivan.authentication.verification.view.model.DeviceVerificationParams

/**
 * The arguments of the device verification screen, under the key the login screen's
 * toDeviceVerification puts them.
 */
data class DeviceVerificationFragmentArgs(
  val deviceVerificationParams: DeviceVerificationParams
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): DeviceVerificationFragmentArgs {
      // Points the bundle at this class's loader, so the Parcelable can be rebuilt from the app's
      // classes.
      bundle.classLoader = DeviceVerificationFragmentArgs::class.java.classLoader
      // Checking the key first tells a missing argument apart from one passed as null.
      if (!bundle.containsKey("deviceVerificationParams")) {
        throw IllegalArgumentException("Required argument \"deviceVerificationParams\" is missing and does not have an android:defaultValue")
      }
      // The typed getParcelable overload needs a newer API level, so the deprecated one is used.
      val params = bundle.getParcelable<DeviceVerificationParams>("deviceVerificationParams")
        ?: throw IllegalArgumentException("Argument \"deviceVerificationParams\" is marked as non-null but was passed a null value.")
      return DeviceVerificationFragmentArgs(params)
    }
  }
}
