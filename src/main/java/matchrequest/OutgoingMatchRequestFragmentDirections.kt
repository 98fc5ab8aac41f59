/*
 * Builds the navigation action that opens the match profile screen with a MatchProfileParams
 * argument. The companion factory wraps the params in a private data class. Its arguments getter
 * builds a fresh Bundle under the key "fragmentParams" on every access, storing the params as
 * Parcelable or Serializable depending on which interface the params class implements.
 */
package matchrequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.R
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import java.io.Serializable

class OutgoingMatchRequestFragmentDirections private constructor() {
  private data class ActionOutgoingMatchRequestFragmentToMatchProfileFragment(
    val fragmentParams: MatchProfileParams
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_match_profile_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a params type implementing both interfaces is always
        // stored as parcelable.
        if (Parcelable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
          result.putParcelable("fragmentParams", this.fragmentParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MatchProfileParams::class.java)) {
          result.putSerializable("fragmentParams", this.fragmentParams as Serializable)
        } else {
          // This is thrown when arguments is read, not when the action is created through the
          // factory.
          throw UnsupportedOperationException(MatchProfileParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToMatchProfileFragment(fragmentParams: MatchProfileParams): NavDirections =
        ActionOutgoingMatchRequestFragmentToMatchProfileFragment(fragmentParams)
  }
}
