package app.verification.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import authentication.R

/**
 * The navigation actions from the device verification screen: the blocked dialog (the time the
 * resend stays blocked), the help dialog (the email) and the sensitive data denied dialog (the
 * server's message). The argument keys are the ones the dialogs read back.
 */
class DeviceVerificationFragmentDirections private constructor() {
  /**
   * Private, so actions are only made through the companion's functions; as data classes, two
   * actions with equal arguments compare equal.
   */
  private data class ActionDeviceVerificationFragmentToDeviceVerificationBlockedDialogFragment(
    val blockedTime: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_deviceVerificationBlockedDialogFragment

    /**
     * A new Bundle on every read, so changing a returned bundle leaves the action unchanged.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("blockedTime", this.blockedTime)
        return result
      }
  }

  private data class ActionDeviceVerificationFragmentToDeviceVerificationHelpDialogFragment(
    val emailAddress: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_deviceVerificationFragment_to_deviceVerificationHelpDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("emailAddress", this.emailAddress)
        return result
      }
  }

  private data class ActionDeviceVerificationFragmentToSensitiveDataUsageDeniedDialogFragment(
    val message: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_sensitiveDataUsageDeniedDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("message", this.message)
        return result
      }
  }

  companion object {
    /**
     * Takes the blocked time in the unit the caller passes; nothing is converted here.
     */
    fun destinationForId(blockedTime: Long): NavDirections =
        ActionDeviceVerificationFragmentToDeviceVerificationBlockedDialogFragment(blockedTime)

    fun destinationForEmail(emailAddress: String): NavDirections =
        ActionDeviceVerificationFragmentToDeviceVerificationHelpDialogFragment(emailAddress)

    /**
     * The message is passed through as given, so the dialog shows the server's text unchanged.
     */
    fun destinationForMessage(message: String): NavDirections =
        ActionDeviceVerificationFragmentToSensitiveDataUsageDeniedDialogFragment(message)
  }
}
