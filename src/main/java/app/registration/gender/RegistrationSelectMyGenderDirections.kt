/*
 * Builds the NavDirections from the my-gender destination to the search-gender destination. It
 * carries SignUpData under "signUpData", the key that RegistrationSelectMyGenderArgs.fromBundle
 * reads. Callers can only get an action through createSearchGenderAction, because the outer
 * constructor and the action class are private.
 */
package app.registration.gender

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import de.bravivan.contract.auth.domain.model.SignUpData
import app.network.auth.ViewIds
import java.io.Serializable

public class RegistrationSelectMyGenderDirections private constructor() {
  public companion object {
    public fun createSearchGenderAction(signUpData: SignUpData): NavDirections =
        ToSearchGenderAction(signUpData)
  }

  private data class ToSearchGenderAction(
    private val signUpData: SignUpData
  ) : NavDirections {
    override val actionId: Int = ViewIds.actionMyGenderToSearchGender

    // Arguments bundle of the navigation action
    public override val arguments: Bundle get() {
      // A fresh Bundle is built on every read. Parcelable takes precedence over Serializable when
      // SignUpData is both. If the key written here changes, fromBundle must change with it.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
        result.putParcelable("signUpData", this.signUpData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
        result.putSerializable("signUpData", this.signUpData as Serializable)
      } else {
        throw UnsupportedOperationException("${SignUpData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    // Id of the navigation action

    public override fun toString(): String = "ActionRegistrationSelectMyGenderFragmentToRegistrationSelectSearchGenderFragment(signUpData=${signUpData})"
  }
}
