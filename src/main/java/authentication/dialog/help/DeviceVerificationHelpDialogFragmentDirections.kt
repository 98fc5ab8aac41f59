/*
 * Builds the navigation action from the help dialog to the resend-code confirmation dialog.
 * actionToResendCodeConfirmation wraps the email in a private NavDirections. Its arguments getter
 * creates a fresh Bundle on each read and stores the email under "emailAddress", the key
 * DeviceVerificationHelpDialogFragmentArgs.fromBundle requires.
 */
package authentication.dialog.help

import android.os.Bundle
import androidx.navigation.NavDirections
import app.network.auth.ViewIds

class DeviceVerificationHelpDialogFragmentDirections {
  private data class ActionDeviceVerificationHelpDialogFragmentToDeviceVerificationResendCodeConfirmationDialogFragment(
    val emailAddress: String
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_deviceVerificationHelpDialogFragment_to_deviceVerificationResendCodeConfirmationDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("emailAddress", this.emailAddress)
        return result
      }
  }

  public companion object {
    public fun actionToResendCodeConfirmation(emailAddress: String): NavDirections = ActionDeviceVerificationHelpDialogFragmentToDeviceVerificationResendCodeConfirmationDialogFragment(emailAddress)
  }
}
