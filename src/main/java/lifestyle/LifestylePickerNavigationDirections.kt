/*
 * Defines the navigation actions that leave the lifestyle picker. The companion builds
 * NavDirections for the valvo-no picker and for the suggestion-submit screen. Each action carries
 * a destination id and packs its arguments into a fresh Bundle on every read of arguments. Because
 * the constructor and both action classes are private, callers can only get instances through the
 * companion functions.
 */
package lifestyle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import app.resources.ids9.ViewIds
import java.io.Serializable

class LifestylePickerNavigationDirections private constructor() {
  private data class SelectValvoNoAction(
    public val `data`: ValvoNoPickerNavigationArgs,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.viewRes3

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // Parcelable. The destination must read the same "data" key.
        if (Parcelable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          // The type is checked only when arguments is read, so the exception appears at
          // navigation time, not when the action is created.
          throw UnsupportedOperationException(ValvoNoPickerNavigationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionLifestylePickerFragmentToSelectValvoNoNavigationGraph(data=" + this.`data` + ")"
  }

  private data class SuggestionSubmitAction(
    public val suggestion: String = "",
    public val category: LifestyleCategoryType = LifestyleCategoryType.UNKNOWN,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.viewRes14

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the defaults, the Bundle holds an empty suggestion string.
        result.putString("suggestion", this.suggestion)
        // Unlike the data action, this getter throws nothing: if the category type implements
        // neither interface, the "category" key is simply left out.
        if (Parcelable::class.java.isAssignableFrom(LifestyleCategoryType::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LifestyleCategoryType::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        }
        return result
      }

    override fun toString(): String =
      "ActionLifestylePickerFragmentToSuggestionSubmitFragment(suggestion=" + this.suggestion + ", category=" + this.category + ")"
  }

  public companion object {
    public fun actionToSelectValvoNo(data: ValvoNoPickerNavigationArgs):
        NavDirections = SelectValvoNoAction(data)

    /**
     * These defaults match the data class defaults, so omitted arguments give an empty suggestion
     * and the UNKNOWN category.
     */
    public fun actionToSuggestionSubmit(suggestion: String = "", category: LifestyleCategoryType =
        LifestyleCategoryType.UNKNOWN): NavDirections = SuggestionSubmitAction(suggestion, category)
  }
}
