/*
 * Builds the navigation actions that lead away from the login screen. Three of them carry one
 * argument each in a Bundle and one carries none. The action classes are private, so callers get
 * them only as NavDirections from the companion functions. Each arguments getter builds a new
 * Bundle whose keys must match the argument names the destination screens read.
 */
package auth.login.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import authentication.R
import de.bravivan.authentication.verification.view.model.DeviceVerificationParams
import java.io.Serializable

public class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToDeviceVerificationBlockedDialogFragment(
    public val blockedTime: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_deviceVerificationBlockedDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as a primitive long under "blockedTime", so no Parcelable or Serializable check
        // is needed.
        result.putLong("blockedTime", this.blockedTime)
        return result
      }
  }

  private data class ActionLoginFragmentToDeviceVerificationFragment(
    public val deviceVerificationParams: DeviceVerificationParams
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_deviceVerificationFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable takes precedence when DeviceVerificationParams implements both interfaces.
        // The check is on the class, so every call takes the same branch, and the exception is
        // thrown only if the type implements neither.
        if (Parcelable::class.java.isAssignableFrom(DeviceVerificationParams::class.java)) {
          result.putParcelable("deviceVerificationParams", this.deviceVerificationParams as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceVerificationParams::class.java))
            {
          result.putSerializable("deviceVerificationParams", this.deviceVerificationParams as
              Serializable)
        } else {
          throw UnsupportedOperationException(DeviceVerificationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLoginFragmentToSensitiveDataUsageDeniedDialogFragment(
    public val message: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_sensitiveDataUsageDeniedDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under "message", the key the dialog must use to read the text.
        result.putString("message", this.message)
        return result
      }
  }

  public companion object {
    public fun toDeviceVerificationBlockedDialog(blockedTime: Long): NavDirections =
        ActionLoginFragmentToDeviceVerificationBlockedDialogFragment(blockedTime)

    public fun toDeviceVerification(deviceVerificationParams: DeviceVerificationParams):
        NavDirections = ActionLoginFragmentToDeviceVerificationFragment(deviceVerificationParams)

    /**
     * Uses ActionOnlyNavDirections because this destination takes no arguments, so its Bundle is
     * empty.
     */
    public fun toLoginDefault(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_loginDefault)

    public fun toSensitiveDataDenied(message: String): NavDirections =
        ActionLoginFragmentToSensitiveDataUsageDeniedDialogFragment(message)
  }
}
