/*
 * Builds the NavDirections that move from the ValvoNo picker to the editor, carrying the editor
 * args as one bundle entry. The companion's create is the only way in. The private data class
 * supplies the action id and builds a new bundle each time arguments is read.
 */
package lifestyle.highlights.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import de.bravivan.dorsano.contract.view.model.ValvoNoEditorNavigationArgs
import java.io.Serializable
import profileeditor.R

class ValvoNoNavigation {

    companion object {
        /**
         * Callers get only the NavDirections interface, so the private action class can change without
         * touching them.
         */
        fun create(data: ValvoNoEditorNavigationArgs): NavDirections =
            ActionValvoNoPickerFragmentToValvoNoEditorFragment(data)
    }

    private data class ActionValvoNoPickerFragmentToValvoNoEditorFragment(
        val data: ValvoNoEditorNavigationArgs,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_valvoNoPickerFragment_to_valvoNoEditorFragment

        // Puts the navigation args under the "data" key as Parcelable or Serializable.
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check uses the declared class, not the runtime object, so the branch taken is
            // the same on every call. Parcelable is tested first, so a type implementing both is
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ValvoNoEditorNavigationArgs::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ValvoNoEditorNavigationArgs::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                // When neither interface applies, every read of arguments throws, not the creation
                // of the action.
                throw UnsupportedOperationException(
                    ValvoNoEditorNavigationArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }
    }
}
