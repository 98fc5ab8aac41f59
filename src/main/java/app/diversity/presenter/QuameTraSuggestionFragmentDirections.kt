/*
 * Builds the action from the suggestion screen to its acknowledgment screen and packs origin into
 * the Bundle under the "origin" key, which the acknowledgment args read back.
 */
package app.diversity.presenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.diversity.contract.domain.model.Origin
import diversity.R
import java.io.Serializable

public class QuameTraSuggestionFragmentDirections private constructor() {
  /**
   * Private, so callers only ever receive it as NavDirections from toAcknowledgment.
   */
  private data class ActionQuameTraSuggestionFragmentToQuameTraSuggestionAcknowledgmentFragment(
    public val origin: Origin
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_quameTraSuggestionFragment_to_quameTraSuggestionAcknowledgmentFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Each read of arguments builds a new Bundle from the current origin.
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Origin::class.java)) {
          result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Origin::class.java)) {
          result.putSerializable("origin", this.origin as Serializable)
        } else {
          throw UnsupportedOperationException(Origin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toAcknowledgment(origin: Origin): NavDirections =
        ActionQuameTraSuggestionFragmentToQuameTraSuggestionAcknowledgmentFragment(origin)
  }
}
