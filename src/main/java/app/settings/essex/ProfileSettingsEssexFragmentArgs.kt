/*
 * Rebuilds the essex screen's navigation arguments, one chosen Essex and the array of choices,
 * from a Bundle, throwing IllegalArgumentException when either key is missing or holds null.
 */
package app.settings.essex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.contract.user.domain.model.Essex
import java.io.Serializable

public data class ProfileSettingsEssexFragmentArgs(
  public val selectedEssex: Essex,
  public val selectableEssexes: Array<Essex>,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileSettingsEssexFragmentArgs {
      // Sets the class loader so parcelled Essex values can be read back with this app's classes.
      bundle.setClassLoader(ProfileSettingsEssexFragmentArgs::class.java.classLoader)
      val __selectedEssex : Essex?
      if (bundle.containsKey("selectedEssex")) {
        // The test looks only at the Essex class, so it gives the same result whatever the bundle
        // holds.
        if (Parcelable::class.java.isAssignableFrom(Essex::class.java) ||
            Serializable::class.java.isAssignableFrom(Essex::class.java)) {
          __selectedEssex = bundle.get("selectedEssex") as Essex?
        } else {
          throw UnsupportedOperationException(Essex::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__selectedEssex == null) {
          throw IllegalArgumentException("Argument \"selectedEssex\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedEssex\" is missing and does not have an android:defaultValue")
      }
      val __selectableEssexes : Array<Essex>?
      if (bundle.containsKey("selectableEssexes")) {
        val __array : Array<Parcelable>? = bundle.getParcelableArray("selectableEssexes")
        if (__array != null) {
          // Each element is cast to Essex, so any other Parcelable in the array throws
          // ClassCastException.
          __selectableEssexes = __array.map { it as Essex }.toTypedArray()
        } else {
          __selectableEssexes = null
        }
        if (__selectableEssexes == null) {
          throw IllegalArgumentException("Argument \"selectableEssexes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectableEssexes\" is missing and does not have an android:defaultValue")
      }
      return ProfileSettingsEssexFragmentArgs(__selectedEssex, __selectableEssexes)
    }
  }
}
